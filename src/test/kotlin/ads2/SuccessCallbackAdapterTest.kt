/*
 * Checks that SuccessCallbackAdapter, used as a LiveData observer, hands each emitted value to its
 * callback unchanged.
 */
package ads2

import androidx.lifecycle.MutableLiveData
import app.ads2.SuccessCallbackAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuccessCallbackAdapterTest {
    @Test
    fun liveDataValueReachesTheCallback() {
        val seen = ArrayList<Any?>()
        val paints = MutableLiveData<List<String>>()
        // observeForever needs no lifecycle owner, so the value is delivered as soon as it is set.
        paints.observeForever(SuccessCallbackAdapter { seen.add(it) })
        paints.value = listOf("a", "b")
        assertEquals(listOf(listOf("a", "b")), seen)
    }
}
