/*
 * Fetches daily items from PaintResourceService for a date cursor and publishes the list unchanged
 * through dailyItems.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.paint.core.PaintResourceService
import kotlinx.coroutines.launch
import app.model.DailyItem

class DailyViewModel(application: Application) : BaseViewModel(application) {

    private val dailyItemsData: MutableLiveData<List<DailyItem>> = MutableLiveData()

    val dailyItems: LiveData<List<DailyItem>>
        get() = dailyItemsData

    fun getDailyItem(dateCursor: Long) {
        viewModelScope.launch {
            // The cursor is passed one lower, so 2000 becomes 1999; whatever list comes back is
            // posted as is.
            val dailyItemList = PaintResourceService.queryDailyItems(dateCursor - 1, 5)

            dailyItemsData.value = dailyItemList
        }
    }
}
