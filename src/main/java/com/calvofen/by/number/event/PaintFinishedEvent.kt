package com.calvofen.by.number.event

import com.calvofen.by.number.data.model.PaintWorkItem

/** A finished picture's screen was left. */
class PaintFinishedEvent(val item: PaintWorkItem)
