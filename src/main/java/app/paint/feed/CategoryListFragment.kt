/*
 * Shows a vertical list of mixed items through a MultiTypeAdapter that is given the items list
 * itself, so code filling items must then notify the adapter. Binders are registered before the
 * adapter is set on the RecyclerView, and the themes observer is attached before getTheme starts
 * loading.
 */
package app.paint.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AbstractListBinding
import app.gallery.ThemeDelegate
import app.gallery.ThemeItem
import base.BaseFragment
import com.drakeet.multitype.MultiTypeAdapter
import oil.art.color.by.number.paint.free.game.pluzzle.R
import viewmodel.CategoryViewModel

/**
 * The category list page: one strip of category cards per theme (ResultCallback fills it), with an
 * ad slot after the first strip.
 */
class CategoryListFragment : BaseFragment<AbstractListBinding, CategoryViewModel>() {
    @JvmField
    val items = ArrayList<Any>()

    @JvmField
    val adapter = MultiTypeAdapter(items)

    override fun getLayoutResId(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): Int {
        return R.layout.fragment_category_list
    }

    override fun setupViews() {
        adapter.register(ThemeItem::class.java, ThemeDelegate())
        adapter.register(AdPlaceholder::class.java, AdPlaceholderDelegate())
        binding().recyclerView.layoutManager = LinearLayoutManager(context)
        binding().recyclerView.adapter = adapter
    }

    override fun observeData() {
        viewModel().themes.observe(this, ResultCallback(this))
        viewModel().getTheme()
    }
}
