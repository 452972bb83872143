/*
 * Holds a fixed uid plus a mutable name and an avatar that may be null.
 */
package com.calvofen.by.number.data.model

import androidx.annotation.Keep

@Keep
data class User(
    val uid: String,
    var name: String,
    var avatar: String?
)
