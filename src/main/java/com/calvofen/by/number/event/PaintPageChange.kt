package com.calvofen.by.number.event

/** Asks the main screen to show its page [page]. */
data class PaintPageChange(val page: Int)
