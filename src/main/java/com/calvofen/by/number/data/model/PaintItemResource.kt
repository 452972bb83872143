package com.calvofen.by.number.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * One picture of the catalogue: one row of `resources` (schema in ResourceDatabase_Impl).
 * resType 1 is a path picture, 2 a pixel picture; lockFlag 1 is ad-locked, 2 gem-locked;
 * belong_to lists the feeds, categories and "daily" the picture shows in.
 */
@Keep
data class PaintItemResource(
    val itemId: String,
    val resType: Int,
    val tag: Int,
    val lockFlag: Int,
    val resVersion: Int,
    val dataSource: Int,
    val thumbImg: String,
    val thumbGif: String?,
    val url: String,
    val finishedImg: String?,
    val oriLayout: Int,
    val unitPrice: Int,
    val onlineTime: Long,
    val belong_to: String
) : Serializable
