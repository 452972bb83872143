/*
 * Binds a theme row with a title looked up from the theme id, a click that opens the theme screen,
 * and a horizontal strip of the theme's categories. Each holder builds its own MultiTypeAdapter
 * once, registering binders for categories, native ad widgets and the more entry. Its init
 * attaches that adapter to the strip with a horizontal layout and 12 dp spacing. Every bind builds
 * a new list and replaces the adapter's items, so no entries from a previously bound theme remain.
 */
package app.gallery

import android.view.LayoutInflater
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads3.NativeAdWidget
import app.ads4.NativeAdManager
import ads.mediation.MediationInitializer
import app.ads2.AppContextHolder
import app.list.SpacingItemDecoration
import app.time.AppConfig as AppUtils
import app.util.NativeAdUtils
import com.calvofen.by.number.data.model.CategoryWorkResource
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.content.ThemeActivity
import oil.art.color.by.number.paint.free.game.pluzzle.R

class ThemeDelegate() : ItemViewBinder<ThemeItem, ThemeDelegate.ThemeViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ThemeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_theme, parent, false)

        return ThemeViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ThemeViewHolder,
        item: ThemeItem
    ) {
        holder.run {

            // A theme id missing from titleResIds gives an empty title instead of failing.
            title.value.text =
                ThemeItem.titleResIds[item.themeId]?.let {
                    AppContextHolder.getContext().getString(it)
                }.orEmpty()

            itemView.setOnClickListener {
                ThemeActivity.start(it.context, item.themeId)
            }

            // Order is all categories first, then a native ad when one is ready, then one MoreItem
            // last, so the "more" link always ends the strip.
            val items = mutableListOf<Any>().apply {
                addAll(item.categories)
                if (NativeAdUtils.isNativeAdEnabled()) {
                    (MediationInitializer.getLoader("silver")?.take() as? NativeAdWidget)?.let {
                        it.setAdEventListener(NativeAdManager.NativeAdListener())
                        add(it)
                    }
                }
                add(MoreItem(item.themeId))
            }
            // Replacing the items list and then notifying a full change redraws the whole strip
            // for the newly bound theme.
            adapter.items = items

            adapter.notifyDataSetChanged()

        }
    }

    inner class ThemeViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val title = lazy {
            view.findViewById<TextView>(R.id.tv_theme_title)
        }
        private val recyclerView = lazy {
            view.findViewById<RecyclerView>(R.id.recyclerView)
        }

        val adapter = MultiTypeAdapter()
            .apply {
                // The cast lets the binder be registered under a class typed as Any; tapping a
                // category opens the category screen for it.
                register(CategoryWorkResource::class.java as Class<Any>, CategoryListAdapter(fixed = true, onItemClick = {
                    CategoryActivity.start(view.context, it)
                }))
                register(NativeAdWidget::class.java, ThemeAdDelegate())
                // The more entry opens the same theme screen as tapping the row itself.
                register(MoreItem::class.java, MoreItemDelegate {
                    ThemeActivity.start(view.context, it.themeId)
                })
            }

        init {
            recyclerView.value.run {
                layoutManager =
                    LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                itemAnimator = null
                val spacing = AppUtils.dpToPx(12)
                addItemDecoration(SpacingItemDecoration(spacing, spacing, 0, 0))
                adapter = this@ThemeViewHolder.adapter
            }
        }

    }
}
