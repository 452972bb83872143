/*
 * Gathers banner items: one random daily paint, converted to a work item, and one random category,
 * converted to a category resource. The list holds zero to two items, with the daily paint first,
 * and is passed to onResult once at the end.
 */
package app.banner

import app.paint.core.CategoryService
import app.paint.core.PaintResourceService
import app.paint.core.PaintService
import com.calvofen.by.number.data.model.CategoryWorkResource

class BannerDataLoader(private val onResult: (List<BannerItem>) -> Unit) {
    suspend fun getBannerData() {
        val dataList = ArrayList<BannerItem>()
        val dailyPaint = PaintResourceService.getDailyPathItems()
        if (!dailyPaint.isNullOrEmpty()) {
            val dailyPaintWork = PaintService.convertResource(dailyPaint.random())
            dataList.add(BannerItem(BannerType.DAILY_PAINT, dailyPaintWork))
        }
        val categories = CategoryService.queryAllCategories()
        val categoryData = ArrayList<CategoryWorkResource>()
        categories.forEach {
            categoryData.add(CategoryService.convertCategory(it))
        }
        // randomOrNull gives null when there are no categories, so no category item is added.
        val categoryDataItem = categoryData.randomOrNull()
        if (categoryDataItem != null) dataList.add(BannerItem(BannerType.CATEGORY, categoryDataItem))
        onResult.invoke(dataList)
    }
}
