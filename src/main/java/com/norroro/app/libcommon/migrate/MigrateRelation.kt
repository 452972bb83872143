package com.norroro.app.libcommon.migrate

import androidx.annotation.Keep

/**
 * Each relation points one way, from fromBundleId to toBundleId.
 */
@Keep
data class MigrateRelation(
    val fromBundleId: String, // 源包名
    val toBundleId: String, // 目标包名
    val enabled: Boolean, // true =  配置生效
    val focusIndex:Int, // 焦点下标
)
