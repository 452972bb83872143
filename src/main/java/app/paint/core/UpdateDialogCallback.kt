package app.paint.core

import analytics.EventLogger
import android.app.Application
import android.content.Intent
import com.norroro.app.libkeepalive.PermanentService
import java.util.ArrayDeque
import kotlin.coroutines.Continuation
import logging.Logger
import se.d_2
import se.k
import un.c2_2
import un.h2_2
import un.l1_2
import un.y_2
import app.update.check.UpdateStateListener

open class UpdateDialogCallback() : UpdateStateListener, k {

    constructor(first: Int, second: Int, third: Int) : this()

    constructor(owner: d_2) : this()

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
        @JvmField
        lateinit var application: Application

        // Marker states used while resuming dispatched continuations
        @JvmField
        val UNDEFINED = com.facebook.appevents.e_2("UNDEFINED", 3)

        @JvmField
        val REUSABLE_CLAIMED = com.facebook.appevents.e_2("REUSABLE_CLAIMED", 3)

        // Resumes the continuation, dispatching it or running it on the current event loop when it is a dispatched one
        @JvmStatic
        fun <T> resumeCancellable(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
            // Only yn.g_2 continuations take the queued or inline path; any other continuation is
            // resumed directly and onCancellation is ignored.
            if (continuation is yn.g_2<T>) {
                val state = bi.b_2.t(result, onCancellation)
                // The state and e are set before the hand-off, so they are in place when the
                // continuation later runs.
                if (continuation.f.a0(continuation.context)) {
                    continuation.h = state
                    continuation.e = 1
                    continuation.f.Z(continuation.context, continuation)
                } else {
                    val eventLoop = c2_2.a()
                    if (eventLoop.g0()) {
                        continuation.h = state
                        continuation.e = 1
                        // The queue is created on first use and kept on the event loop for later
                        // calls.
                        var queue = eventLoop.f
                        if (queue == null) {
                            queue = kotlin.collections.ArrayDeque()
                            eventLoop.f = queue
                        }
                        queue.addLast(continuation)
                    } else {
                        // Every exit from this block calls eventLoop.d0(true) after this f0(true),
                        // including when the error handler rethrows.
                        eventLoop.f0(true)
                        try {
                            val job = continuation.context[l1_2.b_2.c]
                            val cancelled: Boolean
                            // If the Job in the context is no longer active, the state's callback
                            // gets the cause and the continuation fails with it instead of
                            // receiving result.
                            if (job != null && !job.isActive) {
                                val cause = job.d()
                                if (state is un.u_2) {
                                    state.b.invoke(cause)
                                }
                                continuation.resumeWith(Result.failure(cause))
                                cancelled = true
                            } else {
                                cancelled = false
                            }
                            if (!cancelled) {
                                val delegate = continuation.g
                                val countOrElement = continuation.i
                                val context = delegate.context
                                val oldValue = yn.u_2.b(context, countOrElement)
                                val undispatched: h2_2? = if (oldValue !== yn.u_2.a_5) {
                                    y_2.d(delegate, context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    continuation.g.resumeWith(result)
                                } finally {
                                    // The saved context value is restored only when there is no
                                    // undispatched marker or its Z() returns true.
                                    if (undispatched == null || undispatched.Z()) {
                                        yn.u_2.a(context, oldValue)
                                    }
                                }
                            }
                            // Keeps calling i0() until it returns false, so queued work runs
                            // before the loop is released.
                            while (eventLoop.i0()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                continuation.f(e, null)
                            } catch (e2: Throwable) {
                                eventLoop.d0(true)
                                throw e2
                            }
                        }
                        eventLoop.d0(true)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * mask and onCancellation are ignored; this always passes null as the callback.
         */
        @JvmStatic
        fun <T> resumeCancellableDefault(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?, mask: Int) {
            resumeCancellable(continuation, result, null)
        }

        /**
         * Failures, including an application that was never assigned, are logged and printed
         * rather than thrown.
         */
        @JvmStatic
        fun startKeepAlive() {
            try {
                application.startService(Intent(application, PermanentService::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.error("q", "KeepAlive --> start: Exception = $e")
            }
        }
    }
}
