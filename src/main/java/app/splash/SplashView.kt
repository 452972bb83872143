/*
 * Splash overlay that logs network, notification and background-restriction state on creation,
 * makes sure a user is stored, and then waits on two flags. One flag is set when a 3-second
 * progress animation ends. The other is set when the ad load replies, or at once when no ads
 * should be shown. finishIfReady runs once both flags are set, or when forced, and it is the only
 * place that calls splashFinishListener and posts SplashEvent(2), following the SplashEvent(1)
 * posted at start. hideSplash removes the view tagged "view_splash_tag" from the root view and
 * clears its listener first.
 */
package app.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import analytics.EventLogger
import app.ads4.AppOpenManager
import app.database.UiDispatchRunnable
import app.paint.core.CurrentUserHolder
import app.time.AppConfig
import app.time.NetworkType
import app.time.findRootView
import ads.mediation.MediationInitializer
import com.applovin.exoplayer2.e.SystemServices
import com.calvofen.by.number.data.model.User
import events.SplashEvent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import oil.art.color.by.number.paint.free.game.pluzzle.R
import app.option.None
import app.option.Some
import v4.AdLoadListener
import org.greenrobot.eventbus.EventBus

class SplashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val ZERO_VALUE = 0

        /**
         * Does nothing when there is no root view or no tagged child; clearing the listener means
         * a later finishIfReady on this view only posts the event.
         */
        fun hideSplash(context: Context) {
            val rootView = context.findRootView() ?: return
            val splashView = rootView.findViewWithTag<SplashView>("view_splash_tag") ?: return
            splashView.splashFinishListener = null
            rootView.removeView(splashView)
        }
    }

    /**
     * Set when the ad load replies, or straight away when no ads should be shown.
     */
    private var networkChecked = false
    /**
     * Set when the progress animation ends; finishIfReady needs this flag and networkChecked both
     * true unless forced.
     */
    private var animationEnded = false

    /**
     * Invoked by finishIfReady on finish; while it is null, finishing only posts the event.
     */
    var splashFinishListener: (() -> Unit)? = null

    private var progress = ZERO_VALUE

    /**
     * Held as Lazy so the view is looked up on first use, after init has inflated the layout into
     * this view.
     */
    private val viewProgressHolder = lazy { findViewById<ProgressBar>(R.id.view_progress) }
    private val viewProgress by viewProgressHolder

    private val progressAnimatorHolder = lazy {
        // Runs from 0 to 100 over 3 seconds; reaching the end sets the flag and finishes the
        // splash if the ad load has already ended.
        ValueAnimator.ofInt(ZERO_VALUE, 100).apply {
            duration = 3_000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                // The value is an Int because the animator was built with ofInt; halfway through,
                // at 1.5 s, the symmetric accelerate-decelerate curve gives 50.
                progress = it.animatedValue as Int
                viewProgress.progress = progress
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animationEnded = true
                    finishIfReady(isForceFinish = false)
                }
            })
        }
    }

    private val progressAnimator by progressAnimatorHolder

    private val timeoutHandler = Handler(Looper.getMainLooper())

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_splash, this, true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white_primary))

        val manager = SystemServices.getService("connectivity", "null cannot be cast to non-null type android.net.ConnectivityManager") as ConnectivityManager
        val activeNetworkInfo = manager.activeNetworkInfo
        // Classifies the active network: Wi-Fi counts only while connected or connecting, mobile
        // subtypes map to 2G, 3G or 4G with other subtypes as plain MOBILE, and anything else is
        // NONE. The type check reads activeNetworkInfo again, while the subtype comes from the
        // first read; for example, LTE in CONNECTING gives MOBILE_4G.
        val networkState = if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            val currentInfo = manager.activeNetworkInfo
            if (currentInfo != null && currentInfo.type == ConnectivityManager.TYPE_WIFI) {
                val state = currentInfo.state
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    NetworkType.WIFI
                } else {
                    NetworkType.NONE
                }
            } else if (currentInfo != null) {
                val state = currentInfo.state
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    // Mobile generation by telephony network subtype
                    when (activeNetworkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.MOBILE_2G
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.MOBILE_3G
                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G
                        else -> NetworkType.MOBILE
                    }
                } else {
                    NetworkType.NONE
                }
            } else {
                NetworkType.NONE
            }
        } else {
            NetworkType.NONE
        }
        // value is what gets logged under "network".
        val networkType = networkState.value
        val permissionToPushState = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) "on" else "off"
        // "off" when the app is background restricted
        val appRestrictionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // None maps to "on" in the when below; below Android P, where isBackgroundRestricted
            // does not exist, the state is "unknown".
            val restriction = if (activityManager.isBackgroundRestricted) Some("off") else None
            when (restriction) {
                is None -> {
                    "on"
                }
                is Some -> {
                    restriction.value
                }
            }
        } else "unknown"
        EventLogger.logEventWithParams("splash_show", "network", networkType, "notification", permissionToPushState, "bg_restrict_state", appRestrictionState)

        // The scope is not stored, so nothing here cancels it. A guest user is built only when
        // none is stored, with randomId(16) as its id and "Guest_" plus randomId(6) as its name.
        MainScope().launch {
            val user = CurrentUserHolder.currentUserKey.get()
            if (user == null) {
                CurrentUserHolder.currentUserKey.set(
                    User(
                        AppConfig.randomId(16),
                        "Guest_" + AppConfig.randomId(6),
                        null
                    )
                )
            }
        }
        // Posted sticky, so subscribers that register later still receive the start event.
        EventBus.getDefault().postSticky(SplashEvent(1))

        // Without ads the network flag is set at once, but the splash still waits for the
        // animation to end.
        if (!AppOpenManager.shouldShowAds()) {
            networkChecked = true
            finishIfReady(isForceFinish = false)
        } else {
            val adLoader = MediationInitializer.getLoader("gold")
            // A null loader means no reply ever comes, so networkChecked stays false and only a
            // forced dismiss can finish the splash. Success and error are ignored, because any
            // reply sets the flag, and the lambda returns false to the listener.
            adLoader?.load(context, 1, AdLoadListener { success, adError ->
                networkChecked = true
                finishIfReady(isForceFinish = false)
                false
            })
        }

        progressAnimator.start()

        // Finish the splash after a timeout in any case
        timeoutHandler.postDelayed(UiDispatchRunnable(this, 3), 5000L)
    }

    /**
     * Passing true finishes at once regardless of the two flags.
     */
    fun dismiss(isForceFinish: Boolean) = finishIfReady(isForceFinish)

    private fun finishIfReady(isForceFinish: Boolean) {
        // For example, if the ad replies at 1.2 s, networkChecked is true but animationEnded is
        // still false, so nothing happens until the animation ends at 3 s.
        if (isForceFinish || (networkChecked && animationEnded)) {
            // The splash finishes once: the timeout left pending is dropped.
            timeoutHandler.removeCallbacksAndMessages(null)
            splashFinishListener?.invoke()
            // Posted sticky, so the finish event stays available to subscribers that register
            // after it.
            EventBus.getDefault().postSticky(SplashEvent(2))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }
}
