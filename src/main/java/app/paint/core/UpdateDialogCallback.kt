/*
 * Collects unrelated helpers behind update-state analytics, and the suppressions let it reach
 * internal kotlinx.coroutines and Gson members. The listener methods each log one fixed event
 * name. construct() acts as a Gson ObjectConstructor. The companion holds the Application used to
 * start PermanentService. It also resumes coroutine continuations with a choice of three routes:
 * the dispatcher, the thread's unconfined queue, or inline with thread-context elements installed
 * and restored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package app.paint.core

import analytics.EventLogger
import android.app.Application
import android.content.Intent
import com.norroro.app.libkeepalive.PermanentService
import java.util.ArrayDeque
import kotlin.coroutines.Continuation
import logging.Logger
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.toState
import kotlinx.coroutines.updateUndispatchedCompletion
import app.update.check.UpdateStateListener

/**
 * Keeps no state. construct() returns a new empty ArrayDeque on every call.
 */
open class UpdateDialogCallback() : UpdateStateListener, ObjectConstructor<Any> {

    /**
     * Both secondary constructors ignore their arguments and delegate to the no-argument one.
     */
    constructor(first: Int, second: Int, third: Int) : this()

    constructor(owner: ConstructorConstructor) : this()

    override fun onCanceled() {
        EventLogger.logEvent("paint_update_reject_click")
    }

    override fun onFailed() {
        EventLogger.logEvent("paint_update_accept_click")
    }

    override fun onDownloaded() {
        EventLogger.logEvent("paint_update_show")
    }

    override fun onReady() {
        EventLogger.logEvent("paint_update_finish")
    }

    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    companion object {
        /**
         * Must be set before startKeepAlive. If it is unset, the lateinit access throws inside
         * that method's try and is only logged.
         */
        lateinit var application: Application

        // Marker states used while resuming dispatched continuations
        @JvmField
        val UNDEFINED = Symbol("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

        // Resumes the continuation, dispatching it or running it on the current event loop when it is a dispatched one
        @JvmStatic
        fun <T> resumeCancellable(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
            // Only DispatchedContinuation continuations take the queued or inline path; any other continuation is
            // resumed directly and onCancellation is ignored.
            if (continuation is DispatchedContinuation<T>) {
                // toState folds the result and onCancellation into the one state object the
                // continuation carries between suspension and resumption.
                val state = result.toState(onCancellation)
                if (continuation.dispatcher.isDispatchNeeded(continuation.context)) {
                    // State and mode are written onto the continuation before dispatch, because
                    // the dispatched run reads them back from there rather than from the
                    // arguments.
                    continuation._state = state
                    continuation.resumeMode = 1
                    continuation.dispatcher.dispatch(continuation.context, continuation)
                } else {
                    // No dispatch is needed, so the work happens on this thread's event loop.
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    // When an unconfined run is already active on this thread, queuing lets this
                    // call return instead of nesting another resume on the stack.
                    if (eventLoop.isUnconfinedLoopActive) {
                        continuation._state = state
                        continuation.resumeMode = 1
                        // The event loop queues it (its queue is made on first use and kept).
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // Every exit from this block calls decrementUseCount(true) after this increment,
                        // including when the error handler rethrows.
                        eventLoop.incrementUseCount(true)
                        try {
                            // A Job that is no longer active turns the resume into a failure. For
                            // example, a success(5) on a cancelled job first hands the job's
                            // CancellationException to any onCancellation, then resumes with
                            // failure(that exception), and 5 is never delivered.
                            val job = continuation.context[Job]
                            val cancelled: Boolean
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                if (state is CompletedWithCancellation) {
                                    state.onCancellation.invoke(cause)
                                }
                                continuation.resumeWith(Result.failure(cause))
                                cancelled = true
                            } else {
                                cancelled = false
                            }
                            if (!cancelled) {
                                val delegate = continuation.continuation
                                val countOrElement = continuation.countOrElement
                                val context = delegate.context
                                // Installs the delegate context's thread elements and returns the
                                // previous value, which must be put back after resumption.
                                val oldValue = updateThreadContext(context, countOrElement)
                                // NO_THREAD_ELEMENTS means nothing was installed, so there is no
                                // undispatched coroutine to update.
                                val undispatched: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS) {
                                    delegate.updateUndispatchedCompletion(context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    continuation.continuation.resumeWith(result)
                                } finally {
                                    // The saved context value is restored only when there is no
                                    // undispatched marker or its clearThreadContext() returns true.
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        restoreThreadContext(context, oldValue)
                                    }
                                }
                            }
                            // Keeps calling processUnconfinedEvent() until it returns false, so queued work runs
                            // before the loop is released.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                // handleFatalException reports the error. If it throws, the use
                                // count is released before the new error propagates, so the loop
                                // is never left held.
                                continuation.handleFatalException(e, null)
                            } catch (e2: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw e2
                            }
                        }
                        // Normal exit and handled-error exit both release the loop here.
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * The mask and onCancellation are not used; the call forwards a null handler. So a
         * cancelled job fails the continuation without calling any handler.
         */
        @JvmStatic
        fun <T> resumeCancellableDefault(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?, mask: Int) {
            resumeCancellable(continuation, result, null)
        }

        @JvmStatic
        fun startKeepAlive() {
            try {
                // startService can throw when the app is not allowed to start a service. The error
                // is printed and logged, not rethrown.
                application.startService(Intent(application, PermanentService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.error("q", "KeepAlive --> start: Exception = $e")
            }
        }
    }
}
