/*
 * Category queries go to the category DAO in PaintResourceService's database. convertCategory also
 * reads the user's record from PaintService's database, which is a different one.
 */
package app.paint.core

import com.calvofen.by.number.data.model.CategoryResource
import com.calvofen.by.number.data.model.CategoryWorkResource

/**
 * The catalogue's categories (a category's belongTo is its theme), joined with the user's
 * category records.
 */
object CategoryService {
    /** Categories online at or before [timeCursor], newest first, one page of 20. */
    suspend fun queryCategoriesByTime(timeCursor: Long): List<CategoryResource> =
        PaintResourceService.database.getCategoryDao().queryByTime(timeCursor)

    suspend fun queryAllCategories(): List<CategoryResource> =
        PaintResourceService.database.getCategoryDao().getAll()

    suspend fun queryCategoriesByTheme(themeId: String): List<CategoryResource> =
        PaintResourceService.database.getCategoryDao().queryByTheme(themeId)

    /** The category for the lists: the user's record (price paid) first, then the catalogue row. */
    suspend fun convertCategory(resource: CategoryResource): CategoryWorkResource {
        val record = PaintService.database.getCategoryRecordDao().findById(resource.id)
        return CategoryWorkResource(resource.id).apply {
            if (record != null) {
                updateWithRecord(record)
            }
            // The resource is applied after the record, so a field both of them set ends with the
            // catalogue's value. A category with no record gets catalogue data only.
            updateWithResource(resource)
        }
    }
}
