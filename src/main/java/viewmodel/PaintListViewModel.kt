/*
 * Builds the list of locally recorded paints by joining the records from PaintService with the
 * paint resources in the local database on itemId. The joined items are then published through
 * paints.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.calvofen.by.number.data.model.PaintWorkItem
import app.paint.core.PaintResourceService
import app.paint.core.PaintService
import kotlinx.coroutines.launch
import logging.Logger.debug as ld
import app.network.Result

private const val TAG = "PaintListViewModelTAG"

class PaintListViewModel(application: Application) : BaseViewModel(application) {

    private val paintsData: MutableLiveData<List<PaintWorkItem>> = MutableLiveData()

    val paints: LiveData<List<PaintWorkItem>>
        get() = paintsData

    init {
        val resLiveData = MutableLiveData<Any>()
    }

    fun loadLocalPaintData() {
        viewModelScope.launch {
            val result = PaintService.queryAllLocalRecord()

            ld(TAG, "getPaintRecordData, result = $result")

            val resources = PaintResourceService.database
                .paintResourceDao().getAll()

            // Keyed by itemId; if two resources share an id, toMap keeps the last one, and a null
            // result from getAll leaves the map null so no record finds a match.
            val resourceMap = resources?.map {
                ld(
                    TAG,
                    "getPaintRecordData, resource = ${it}"
                )
                it.itemId to it
            }?.toMap()

            val paintWorkItemList = mutableListOf<PaintWorkItem>()

            // Any result other than Success publishes an empty list.
            if (result is Result.Success) {
                val recordResources = result.data

                for (recordResource in recordResources) {
                    ld(TAG, "record = $recordResource")

                    val resource = resourceMap?.get(recordResource.itemId)

                    ld(TAG, "resource = $resource")
                    // Records without a matching resource are dropped; kept items follow the
                    // record order, filled from the resource first and then updated with the
                    // record.
                    if (resource != null) {
                        val paintWorkItem = PaintWorkItem(resource.itemId)

                        paintWorkItem.updateWithPaintItem(resource)
                        if (recordResource != null) {
                            paintWorkItem.updateWithPaintRecord(recordResource)
                        }

                        paintWorkItemList.add(paintWorkItem)
                    }
                }
            }

            paintsData.value = paintWorkItemList
        }
    }
}
