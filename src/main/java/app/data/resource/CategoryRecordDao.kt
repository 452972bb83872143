/*
 * Suspending lookup of a category record, which may be null when none exists.
 */
package app.data.resource

import com.calvofen.by.number.data.model.CategoryRecord

/** Access to `category_record`; implemented by dao.CategoryRecordDao_Impl. */
interface CategoryRecordDao {
    suspend fun findById(categoryId: String): CategoryRecord?
}
