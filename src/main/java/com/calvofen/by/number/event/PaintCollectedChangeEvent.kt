package com.calvofen.by.number.event

/** Posted when a picture is added to or removed from the user's collection. */
class PaintCollectedChangeEvent
