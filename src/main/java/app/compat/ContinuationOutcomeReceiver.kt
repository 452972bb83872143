/*
 * Adapts a coroutine Continuation to an OutcomeReceiver. The first result or error resumes the
 * continuation, and the class's own AtomicBoolean, switched by compareAndSet, turns every later
 * outcome into a no-op. This matters because a Continuation may be resumed only once.
 */
package app.compat

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(Build.VERSION_CODES.S)
class ContinuationOutcomeReceiver<R, E : Throwable>(private val continuation: Continuation<R>) :
    AtomicBoolean(false), OutcomeReceiver<R, E> {

    override fun onResult(result: R) {
        if (compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) continuation.resumeWithException(error)
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
