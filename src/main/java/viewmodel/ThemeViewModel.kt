/*
 * Loads the categories belonging to one theme through CategoryService, converts each one and
 * publishes the result through categories.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.calvofen.by.number.data.model.CategoryWorkResource
import app.paint.core.CategoryService
import kotlinx.coroutines.launch

class ThemeViewModel(application: Application) : BaseViewModel(application) {

    private val categoriesData: MutableLiveData<List<CategoryWorkResource>> = MutableLiveData()

    val categories: LiveData<List<CategoryWorkResource>>
        get() = categoriesData

    fun getCategoryWithTheme(themeId: String) {
        viewModelScope.launch {
            val categories = CategoryService.queryCategoriesByTheme(themeId)
            val categoryWorkResources = categories.map { CategoryService.convertCategory(it) }

            // viewModelScope runs on the main dispatcher, so the value can be set directly; each
            // call replaces the previous list.
            categoriesData.value = categoryWorkResources
        }
    }
}
