/*
 * Lists the paintings of one category in a two-column staggered grid, under a header with the
 * category's cover, title, picture count and a gradient into its main colour. start packs the
 * category into the intent, and parseIntent must set category before initData and initView read
 * it. initData observes the view model's paintings for that category and replaces items wholesale.
 * Two EventBus handlers keep cards current: a VIP change rebinds every card, and a painting record
 * change rebinds only the matching card. Taps log analytics events and pass painting items to the
 * paint launcher.
 */
package com.calvofen.by.number.ui.content

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import analytics.EventLogger
import app.binding.AbstractToolbarBinding
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.event.PaintRecordChangeEvent
import migrate.MigrateDialog
import helper.PaintItemClickHelper as PaintLauncher
import app.paint.feed.PaintItemCallback
import app.paint.feed.PaintLibraryFragment
import paintlist.PaintListAdapter as ItemListAdapter
import paintlist.PaintListItem as ListItem
import com.bumptech.glide.Glide
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import base.BaseActivity
import viewmodel.CategoryViewModel
import billing.BillVipStateChangeEvent

class CategoryActivity : BaseActivity<AbstractToolbarBinding, CategoryViewModel>(), PaintLibraryFragment {
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_category

    lateinit var category: CategoryWorkResource

    /**
     * The adapter is built over this same list, so every change to items needs a notify call
     * before the grid shows it.
     */
    override val items = ArrayList<ListItem>()
    override val adapter = ItemListAdapter(items)
    override val categoryId: String
        get() = category.id

    override fun requireContext(): Context = this

    override fun getContext(): Context? = this

    companion object {
        const val KEY_CATEGORY = "key_category"

        @JvmStatic
        fun start(context: Context, category: CategoryWorkResource) {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra(KEY_CATEGORY, category)
            context.startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBillVipStateChangeEvent(e: BillVipStateChangeEvent) {
        // Every visible card is rebound, not just one.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePaintRecordChangeEvent(e: PaintRecordChangeEvent) {
        val record = e.record
        // 只更新对应图库的作品卡片
        val prevItem = items.firstOrNull { item ->
            when (val value = item.item) {
                is PaintWorkItem -> value.itemId == record.itemId
                else -> false
            }
        }
        // If no card holds a PaintWorkItem with the record's itemId, prevItem is null and nothing
        // is redrawn. Otherwise only the first match is updated in place and rebound at its index.
        val prevItemValue = prevItem?.item
        if (prevItemValue is PaintWorkItem) {
            prevItemValue.updateWithPaintRecord(record)
            val index = items.indexOf(prevItem)
            adapter.notifyItemChanged(index)
        }
    }

    override fun parseIntent() {
        val categoryData = intent.getSerializableExtra(KEY_CATEGORY)
        // A missing or wrongly typed extra finishes the activity and leaves category unset, and
        // reading a lateinit property before it is set throws.
        if (categoryData !is CategoryWorkResource) {
            finish()
            return
        }
        this.category = categoryData
    }

    override fun initData() {
        viewModel.paintsLiveData(category.id).observe(this, Observer {
            items.clear()
            // oriLayout 1 gives the list item the first value 2, and any other value gives 1. For
            // example, oriLayout 0 gives ListItem(1, work).
            items.addAll(it.map { work -> ListItem(if (work.oriLayout == 1) 2 else 1, work) })
            adapter.notifyDataSetChanged()
        })
        // The observer is attached first, and this call asks the view model to load; the results
        // arrive through paintsLiveData.
        viewModel.getCategoryContentList(category.id)
    }

    override fun initView() {
        binding.headerLayout.closeButton.setOnClickListener {
            onBackPressed()
        }
        // 加载封面图
        Glide.with(this).asBitmap()
            .load(category.thumbImg)
            .placeholder(R.drawable.pic_loading_placeholder)
            .error(R.drawable.pic_loading_placeholder)
            .into(binding.headerLayout.headerPic)
        // 设置标题
        binding.headerLayout.apply {
            titleText.text = category.title
            picNumText.text = category.resourceTotal.toString()
        }

        val mainThumbColor = category.mainThumbColor
        binding.frameLayout.setBackgroundColor(mainThumbColor)

        // 从透明过渡到主色的渐变
        val topStart = (mainThumbColor and 0x00FFFFFF) or (Math.min(255, Math.max(0, 0)) shl 24)
        @ColorInt val centerColor: Int = mainThumbColor
        val gradientColors = intArrayOf(topStart, centerColor)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColors
        )
        binding.headerLayout.gradientView.background = gradientDrawable

        // 设置StaggeredGrid布局管理器
        // 列数：2（固定）
        // 方向：VERTICAL（垂直滚动）
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, notifyItemChanged swaps a card without the default change
        // animation.
        binding.recyclerView.itemAnimator = null

        adapter.setOnItemClickListener { listItem ->
            EventLogger.logEventWithParams(
                "paint_library_item_click",
                "category_id", category.id
            )
            "onPaintItemClick  -->  listItem = $listItem"
            val value = listItem.item
            // Only PaintWorkItem entries open a painting; any other item logs just the first click
            // event.
            if (value is PaintWorkItem) {
                EventLogger.logEventWithParams(
                    "paint_resource_click",
                    "from", "category",
                    "category_id", category.id
                )
                PaintLauncher.handleClick(
                    this@CategoryActivity,
                    value,
                    PaintItemCallback(value, this@CategoryActivity, listItem)
                )
            }
        }
        // 设置适配器
        binding.recyclerView.adapter = adapter
        MigrateDialog.shouldShow(this)
    }

}
