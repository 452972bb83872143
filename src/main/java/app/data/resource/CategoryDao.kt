/*
 * Suspending queries over catalogue categories: all rows, those before a UTC time, or those of one
 * theme.
 */
package app.data.resource

import com.calvofen.by.number.data.model.CategoryResource

/** Access to the catalogue's `category`; implemented by dao.CategoryDao_Impl. */
interface CategoryDao {
    suspend fun getAll(): List<CategoryResource>

    suspend fun queryByTime(beforeUtc: Long): List<CategoryResource>

    suspend fun queryByTheme(theme: String): List<CategoryResource>
}
