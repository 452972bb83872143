/*
 * Pairs the migration app list with its from-to package relations.
 */
package com.norroro.app.libcommon.migrate

import androidx.annotation.Keep

@Keep
data class MigrateConfig(
    val apps: List<MigrateApp>,
    val relation: List<MigrateRelation>
)
