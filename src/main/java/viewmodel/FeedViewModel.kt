package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.calvofen.by.number.data.model.PaintWorkItem
import app.paint.core.FeedCursorService
import app.paint.core.PaintResourceService
import app.paint.core.PaintService
import kotlinx.coroutines.launch
import java.util.HashMap

class FeedViewModel(application: Application) : BaseViewModel(application) {

    // 每个feed对应一个LiveData
    private val feedResults = hashMapOf<String, MutableLiveData<Pair<Boolean, List<PaintWorkItem>?>>>()

    /**
     * loadMore is passed through unchanged as the first element, so observers can tell an appended
     * page from a fresh load, which starts from now (the newest pictures); load more goes on from the
     * feed's time cursor.
     */
    fun loadFeed(feedId: String, loadMore: Boolean) {
        if (!loadMore) FeedCursorService.updateTimeCursor(feedId, System.currentTimeMillis())
        viewModelScope.launch {
            val paintResourceList = PaintResourceService.queryResourceWithFeed(feedId)

            // Unlike the category content list, an empty result still emits Pair(loadMore, null),
            // so observers learn the request finished with nothing.
            if (paintResourceList.isNullOrEmpty()) {
                getFeedLiveData(feedId).value = Pair(loadMore, null)
                return@launch
            }

            val paintWorkItemList = PaintService.convertResourceList(paintResourceList, false)

            getFeedLiveData(feedId).value = Pair(loadMore, paintWorkItemList)
        }
    }

    /**
     * Lazily creates and caches one LiveData per key, returning the same instance on later calls.
     */
    fun getFeedLiveData(feedId: String): MutableLiveData<Pair<Boolean, List<PaintWorkItem>?>> {
        var feedLiveData = feedResults[feedId]

        if (feedLiveData == null) {
            feedLiveData = MutableLiveData()

            feedResults[feedId] = feedLiveData
        }
        return feedLiveData
    }
}
