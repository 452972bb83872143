/*
 * Runs one of two deferred actions chosen by the opcode, with its inputs carried in the four
 * untyped fields. Opcode 0 treats target as an SdkStarter and arg1, arg2 and arg3 as app id, app
 * signature and start callback. It starts identity after a short pause, resolves a user agent, and
 * then registers the callback with the starter's init helper under that helper's lock. Any other
 * opcode treats target as a SourceList.EventForwarder and passes a load event to the outer event
 * listener. Constructor arguments must match these casts, or run throws ClassCastException.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebSettings;

import app.callbacks.StartCallback;
import color.ColorUtils;
import app.errors.StartError;
import logging.Logger;
import app.media.LoadData;
import app.media.LoadInfo;
import app.media.MediaProvider;
import app.player.SourceList;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class InitRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 starts the SDK, and every other value forwards a load event.
     */
    public final int opcode;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;


    public InitRunnable(Object target, Object arg1, Object arg2, Object arg3, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }


    @Override
    public final void run() {
        switch(this.opcode) {
            case 0:
                {
                    SdkStarter starter = (SdkStarter)this.target;
                    String appId = (String)this.arg1;
                    String appSignature = (String)this.arg2;
                    StartCallback onStarted = (StartCallback)this.arg3;
                    Intrinsics.checkNotNullParameter(starter, "this$0");
                    Intrinsics.checkNotNullParameter(appId, "$appId");
                    Intrinsics.checkNotNullParameter(appSignature, "$appSignature");
                    Intrinsics.checkNotNullParameter(onStarted, "$onStarted");

                    try {
                        // The 100 ms pause runs before identity starts; an interruption or start
                        // failure is only logged, and startup continues.
                        Thread.sleep(100L);
                        starter.identity.start();
                    } catch (Exception e) {
                        Log.d("ChartboostApi", "startIdentity error " + e);
                    }

                    Context context = starter.context;
                    Intrinsics.checkNotNullParameter(context, "context");

                    String userAgent;
                    try {
                        // The system property is the first choice; if reading it throws, the error
                        // is tracked and the value falls back to an empty string.
                        userAgent = System.getProperty("http.agent");
                    } catch (Exception e) {
                        String message = e.toString();

                        try {
                            AnalyticsTracker.track(new ErrorEvent("user_agent_update_error", message, "", ""));
                        } catch (Exception ignored) {
                        }

                        userAgent = "";
                    }

                    // A WebView default user agent replaces the property value when the call
                    // succeeds; on failure the earlier value is kept.
                    try {
                        userAgent = WebSettings.getDefaultUserAgent(context);
                    } catch (Exception e) {
                        String message = e.toString();

                        try {
                            AnalyticsTracker.track(new ErrorEvent("user_agent_update_error", message, "", ""));
                        } catch (Exception ignored) {
                        }
                    }

                    // The property lookup can yield null when it is unset, so the shared field is
                    // only overwritten with a real value.
                    if (userAgent != null) {
                        ColorUtils.userAgentError = userAgent;
                    }

                    VastActivity initHelper = starter.initHelper;
                    // Locking the helper makes the started check and the state changes atomic, so
                    // concurrent calls cannot both run setUp.
                    synchronized(initHelper){

                        try {
                            // Each caller's callback is queued, even when startup already
                            // happened, so it can be notified later.
                            initHelper.startCallbacks.add(new AtomicReference<>(onStarted));
                            if (initHelper.started) {
                                String tag = Constants.TAG;

                            } else {
                                // A session count above 1 marks this launch as a repeat session.
                                if (initHelper.session.count > 1) {
                                    initHelper.firstSession = false;
                                }

                                initHelper.started = true;
                                initHelper.setUp();
                                // An already initialized helper notifies callbacks with no error
                                // and resumes; otherwise it starts with the given id and
                                // signature.
                                if (initHelper.initialized) {
                                    initHelper.notifyStarted(null);
                                    initHelper.initialized = true;
                                    initHelper.resume();
                                } else {
                                    initHelper.start(appId, appSignature);
                                }

                                initHelper.finishStart();
                            }
                        } catch (Exception e) {
                            String tag = Constants.TAG;
                            Logger.error(Constants.TAG, "Cannot initialize Chartboost sdk due to internal error " + e);
                            initHelper.notifyStarted(new StartError(4, e));
                        }

                    }
                    return;
                }
            default:
                {
                    // For this branch arg1 must be a Pair of an Integer window index and a
                    // PeriodId.
                    SourceList.EventForwarder forwarder = (SourceList.EventForwarder)this.target;
                    Pair windowAndPeriod = (Pair) this.arg1;
                    LoadInfo loadInfo = (LoadInfo) this.arg2;
                    LoadData loadData = (LoadData)this.arg3;
                    // windowAndPeriod must be a Pair of Integer and PeriodId; any other types fail
                    // the cast.
                    forwarder.outer.eventListener.dispatchLoadEvent((Integer)windowAndPeriod.first, (MediaProvider.PeriodId)windowAndPeriod.second, loadInfo, loadData);
                    return;
                }
        }
    }
}
