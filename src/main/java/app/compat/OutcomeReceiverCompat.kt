package app.compat

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

/**
 * 简单封装Continuation为 OutcomeReceiver
 */
@RequiresApi(Build.VERSION_CODES.S)
object OutcomeReceiverCompat {
    /**
     * 转换 Continuation 为 OutcomeReceiver
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.S)
    fun <R, E : Throwable> Continuation<R>.toOutcomeReceiver(): OutcomeReceiver<R, E> =
        ContinuationOutcomeReceiver(this)
}
