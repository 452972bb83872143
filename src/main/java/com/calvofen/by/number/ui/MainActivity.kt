/*
 * Sets up the home screen in initView. The bottom navigation drives showPage, and the first page
 * is shown. A splash view is laid over the window, and a picture named by a reminder's intent is
 * opened. Each page is built fresh when shown, and currentPage keeps the shown page from being
 * rebuilt. Through the EventBus registration of BaseBindingActivity, any code can switch pages by
 * posting PaintPageChange.
 */
package com.calvofen.by.number.ui

import android.content.Intent
import android.view.View
import com.calvofen.by.number.data.model.PaintRecord
import kotlinx.coroutines.MainScope
import app.paint.core.PaintService
import app.ui.paint.PaintResourceLauncher
import com.calvofen.by.number.ui.settings.SettingsDialog
import kotlinx.coroutines.launch
import notifier.PushNotifier
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.paint.feed.DailyFragment
import app.paint.feed.LibraryFragment
import app.paint.feed.MyWorkFragment
import android.view.ViewGroup
import app.binding.AbstractMainBinding
import app.database.UiDispatchRunnable
import app.splash.SplashDismissAction
import app.splash.SplashView
import app.time.findRootView
import base.BaseActivity
import base.BaseViewModel
import com.calvofen.by.number.event.PaintPageChange
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: its pages in the fragment container, switched by the bottom navigation and by
 * [PaintPageChange]. Back twice within [backPressInterval] leaves.
 */
class MainActivity : BaseActivity<AbstractMainBinding, BaseViewModel>() {
    /**
     * Set by the first back press; while it is true, the next press goes on to the default back
     * handling.
     */
    @JvmField
    var backPressedOnce = false

    /**
     * Holds factories, so each switch puts a new fragment in the container and drops the old
     * page's state. Their order (library, daily, my work) gives the indices the navigation uses.
     */
    private val pages: List<() -> Fragment> = listOf(
        { LibraryFragment() },
        { DailyFragment() },
        { MyWorkFragment() },
    )

    /**
     * Stays -1 until the first switch, so showPage(0) in initView isn't skipped as the page
     * already shown.
     */
    var currentPage = -1
        private set

    companion object {
        /** Milliseconds within which a second back press leaves. */
        @JvmField
        var backPressInterval = 2000
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_main

    override fun initView() {
        binding.bottomNavigation.onItemSelected = { showPage(it) }
        showPage(0)
        // Added after the first page so it lies above it in the root view.
        showSplash()
        findViewById<View>(R.id.iv_main_settings).setOnClickListener { SettingsDialog.show(this) }
        // Handles a start from a reminder; onNewIntent handles taps while the activity already
        // exists.
        openPushedPicture(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openPushedPicture(intent)
    }

    /** A reminder's tap carries the picture it tells of: that picture opens. */
    private fun openPushedPicture(intent: Intent?) {
        val itemId = intent?.getStringExtra(PushNotifier.EXTRA_PAINT_ID) ?: return
        // Removed so the same intent can't open the picture a second time.
        intent.removeExtra(PushNotifier.EXTRA_PAINT_ID)
        MainScope().launch {
            PaintResourceLauncher.launch(this@MainActivity, PaintService.convertResource(PaintRecord(itemId)), "push", false)
        }
    }

    /** The splash covers the screen until it is done; then it removes itself. */
    private fun showSplash() {
        val splash = SplashView(this, null)
        splash.tag = "view_splash_tag"
        splash.splashFinishListener = SplashDismissAction(this, null)
        findRootView()?.addView(splash, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun showPage(index: Int) {
        // Example: with three pages, showPage(3) and showPage(-1) do nothing, and a tap on the
        // shown tab doesn't rebuild it.
        if (index == currentPage || index !in pages.indices) return
        currentPage = index
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, pages[index]()).commit()
        // Keeps the navigation in step when the switch came from PaintPageChange rather than a
        // tap.
        binding.bottomNavigation.select(index)
    }

    /**
     * MAIN mode runs the fragment transaction on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPageChange(event: PaintPageChange) = showPage(event.page)

    override fun onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed()
            return
        }
        backPressedOnce = true
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show()
        Handler(Looper.getMainLooper()).postDelayed(UiDispatchRunnable(this, 1), backPressInterval.toLong())
    }
}
