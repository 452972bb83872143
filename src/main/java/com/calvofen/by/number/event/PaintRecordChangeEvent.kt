package com.calvofen.by.number.event

import com.calvofen.by.number.data.model.PaintRecord

/** Posted when a picture's saved record changes (progress, unlock, finish). */
class PaintRecordChangeEvent(val record: PaintRecord)
