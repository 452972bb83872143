/*
 * Loads category data through CategoryService and paint lists through PaintResourceService and
 * PaintService on viewModelScope. It converts the raw records and publishes them as LiveData for
 * observers. Category lists, per-category paint lists and theme groupings each have their own
 * holder. Paint lists sit in a map keyed by category id, so each category is observed on its own.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import app.paint.core.CategoryService
import app.paint.core.PaintResourceService
import app.paint.core.PaintService
import app.gallery.ThemeItem
import app.gallery.Wallpaper
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

class CategoryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 分类的Live Data
     */
    private val categoriesData: MutableLiveData<List<CategoryWorkResource>> = MutableLiveData()

    val categories: LiveData<List<CategoryWorkResource>>
        get() = categoriesData

    private val paintsByCategory: HashMap<String, MutableLiveData<List<PaintWorkItem>>> = hashMapOf()

    /**
     * Creates the holder on first request and caches it, so a screen that observes it before
     * getCategoryContentList finishes still gets the later value on the same instance.
     */
    fun paintsLiveData(categoryId: String) : MutableLiveData<List<PaintWorkItem>> {
        var liveData = paintsByCategory[categoryId]
        if (liveData == null) {
            liveData = MutableLiveData()
            paintsByCategory[categoryId] = liveData
        }
        return liveData
    }

    private val themeData: MutableLiveData<List<ThemeItem>> = MutableLiveData()

    val themes: LiveData<List<ThemeItem>>
        get() = themeData

    val signal: LiveData<Wallpaper> = MutableLiveData()

    fun getCategories(timeCursor: Long) {
        viewModelScope.launch {
            // The cursor is passed one lower, so a cursor of 1000 queries with 999.
            val categoryResourceList = CategoryService.queryCategoriesByTime(timeCursor - 1)

            val categoryWorkResourceList = ArrayList<CategoryWorkResource>(categoryResourceList.size)

            for (categoryResource in categoryResourceList) {
                val categoryWorkResource = CategoryService.convertCategory(categoryResource)

                categoryWorkResourceList.add(categoryWorkResource)
            }

            categoriesData.value = categoryWorkResourceList
        }
    }

    fun getCategoryContentList(categoryId: String) {
        viewModelScope.launch {
            val liveData = paintsLiveData(categoryId)

            val paintWorkResourceList = PaintResourceService.queryResourceWithCategory(categoryId)

            // An empty or null result leaves the holder untouched, so observers keep any list they
            // already had.
            if (paintWorkResourceList.isNullOrEmpty()) {
                // 如果获取为空则直接退出
                return@launch
            }

            val workItemList = PaintService.convertResourceList(paintWorkResourceList, false)

            liveData.value = workItemList
        }
    }

    fun getTheme() {
        viewModelScope.launch {
            val categories = CategoryService.queryAllCategories().map { CategoryService.convertCategory(it) }

            // 按belongTo分组，每组随机取最多8个
            val grouped = categories.groupBy { it.belongTo }

            // Groups keep the order in which their keys first appear; each group is shuffled and
            // cut to eight, so a group of 20 yields 8 random categories and a group of 3 yields
            // all 3 in random order.
            val themeItems = grouped.map { (belongTo, list) ->
                ThemeItem(belongTo, list.shuffled().take(8))
            }

            themeData.value = themeItems
        }
    }
}
