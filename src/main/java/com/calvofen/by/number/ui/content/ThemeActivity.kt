/*
 * Shows the categories of one theme in a two-column grid, and tapping a category opens
 * CategoryActivity. start puts the theme id into the intent, and parseIntent reads it into
 * themeId, finishing the activity if it is empty or absent. initData observes the view model's
 * category list and then asks it to load for that theme. The categories list is handed to the
 * MultiTypeAdapter once in initView and refilled in place on every update.
 */
package com.calvofen.by.number.ui.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ThemeBinding
import com.calvofen.by.number.data.model.CategoryWorkResource
import logging.Logger
import app.list.SpacingItemDecoration
import oil.art.color.by.number.paint.free.game.pluzzle.R
import app.gallery.CategoryListAdapter
import app.gallery.ThemeItem
import com.drakeet.multitype.MultiTypeAdapter
import base.BaseActivity
import viewmodel.ThemeViewModel
import app.time.dp

class ThemeActivity : BaseActivity<ThemeBinding, ThemeViewModel>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_theme

    lateinit var themeId: String

    val categories = ArrayList<CategoryWorkResource>()

    val adapter = MultiTypeAdapter().apply {
        register(
            CategoryWorkResource::class.java as Class<Any>, CategoryListAdapter(
                onItemClick = { category ->
                    CategoryActivity.start(this@ThemeActivity, category)
                }
            )
        )
    }

    companion object {
        private const val TAG = "ThemeTAG"

        const val KEY_THEME_ID = "key_theme_id"

        @JvmStatic
        fun start(context: Context?, themeId: String) {
            val intent = Intent(context, ThemeActivity::class.java)
            intent.putExtra(KEY_THEME_ID, themeId)
            // Callers must pass a non-null context; a null one throws a NullPointerException here.
            context!!.startActivity(intent)
        }
    }

    override fun parseIntent() {
        val themeIdTmp = intent.getStringExtra(KEY_THEME_ID)
        // TextUtils.isEmpty is true for a missing extra (null) and for an empty string, so both
        // finish the activity and leave themeId unset.
        if (TextUtils.isEmpty(themeIdTmp)) {
            finish()
        } else {
            Logger.log(TAG, "themeId = $themeIdTmp")
            // The !! cannot fail here, because the empty check above already rules out null.
            this.themeId = themeIdTmp!!
        }
    }

    override fun initData() {
        viewModel.categories.observe(this, Observer {
            this.categories.clear()
            // The whole list is replaced on each emission rather than merged.
            this.categories.addAll(it)
            adapter.notifyDataSetChanged()
        })
        viewModel.getCategoryWithTheme(themeId)
    }

    override fun initView() {
        // 根据主题 ID 获取标题
        // An id with no entry in titleResIds shows an empty title instead of failing.
        val titleResId = ThemeItem.titleResIds[themeId]
        val themeName =
            if (titleResId == null) "" else getString(
                titleResId
            )
        binding.toolbar.titleText.text = themeName
        // 使用 View.VISIBLE 值 0
        binding.toolbar.closeButton.visibility = View.VISIBLE

        binding.toolbar.closeButton.setOnClickListener {
            onBackPressed()
        }
        // A theme has no picture: the header keeps its close button with the title beside it, no blank area.
        binding.toolbar.headerPic.visibility = View.GONE
        binding.toolbar.gradientView.visibility = View.GONE
        binding.toolbar.titleText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // UNSET drops the title's start-to-start link so it can sit right after the close
            // button, and the top and bottom constraints centre it vertically on that button.
            startToStart = ConstraintLayout.LayoutParams.UNSET; startToEnd = R.id.iv_header_close
            topToTop = R.id.iv_header_close; bottomToBottom = R.id.iv_header_close
        }

        // 设置GridLayoutManager，2列
        // 列数：2（固定）
        // 方向：VERTICAL（垂直滚动）
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null
        // 设置分割线
        val space = dp(8)
        // dp(8) is converted once and passed for all four spacing arguments.
        val decoration = SpacingItemDecoration(space, space, space, space)
        binding.recyclerView.addItemDecoration(decoration)
        // 设置适配器
        adapter.items = categories
        binding.recyclerView.adapter = adapter
    }

}
