/*
 * Maps a layout resource id to the binding class that wraps it. getDataBinder picks the binding by
 * id, the array overload narrows the lookup to single-root layouts, and getLayoutId turns a view's
 * layout tag back into an id by reflecting on R.layout. Layouts that are not listed give null, and
 * unknown tags give 0.
 */
package androidx.databinding

import android.view.View
import oil.art.color.by.number.paint.free.game.pluzzle.R

/**
 * What the data-binding compiler would generate: the binding class the app holds for each layout.
 * DataBindingUtil looks bindings up here. One section per part of the app keeps merges apart.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * The binding is chosen by layout id alone. The view goes straight to the binding's
     * constructor, which maps its children. Any layout not listed falls to the else branch and
     * gets null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            // == start
            R.layout.activity_main -> app.binding.MainBinding(bindingComponent, view)
            // == data
            // == paint
            R.layout.activity_paint_path -> app.binding.PaintViewBindingImpl(bindingComponent, view)
            R.layout.activity_paint_pixel -> app.binding.PropPanelBindingImpl(bindingComponent, view)
            R.layout.activity_paint_finish -> app.binding.PaintPageBindingImpl(bindingComponent, view)
            R.layout.layout_paint_finish_action -> app.binding.FinishActionBindingImpl(bindingComponent, view)
            R.layout.layout_paint_share -> app.binding.ShareBinding(bindingComponent, view)
            // == library
            R.layout.fragment_main_daily, R.layout.fragment_paint_library -> app.binding.RefreshListBinding(bindingComponent, view)
            R.layout.fragment_category_list -> app.binding.ListBinding(bindingComponent, view)
            R.layout.fragment_wallpaper_list -> app.binding.HeaderListBinding(bindingComponent, view)
            R.layout.fragment_main_my_work -> app.binding.TabPageBindingImpl(bindingComponent, view)
            R.layout.fragment_main_library -> app.binding.CategoryPageBindingImpl(bindingComponent, view)
            R.layout.fragment_paint_list -> app.binding.FragmentPaintListBinding(bindingComponent, view)
            R.layout.layout_toolbar_category -> app.binding.HeaderPicBinding(bindingComponent, view)
            R.layout.activity_category -> app.binding.ToolbarBinding(bindingComponent, view)
            R.layout.activity_theme -> app.binding.ThemeBinding(bindingComponent, view)
            R.layout.sheet_feed_category_edit -> app.binding.SheetContentBindingImpl(bindingComponent, view)
            R.layout.layout_main_banner -> app.binding.BannerBindingImpl(bindingComponent, view)
            // == vip
            R.layout.layout_subscribe -> app.binding.SubscribeBinding(bindingComponent, view)
            R.layout.layout_premium -> app.binding.PremiumBinding(bindingComponent, view)
            R.layout.layout_settings -> app.binding.SettingsBindingImpl(bindingComponent, view)
            R.layout.layout_setting_item_switch -> app.binding.SwitchItemBinding(bindingComponent, view)
            R.layout.layout_setting_item_normal -> app.binding.NormalItemBinding(bindingComponent, view)
            R.layout.layout_setting_item_highlight -> app.binding.PickerRowBinding(bindingComponent, view)
            // == ads
            R.layout.activity_acb_custom_interstitial -> databinding.layouts.AdStatusBarBinding(bindingComponent, view)
            R.layout.activity_acb_custom_reward -> databinding.layouts.AdStatusBarLayoutBinding(bindingComponent, view)
            R.layout.activity_acb_custom_appopen -> databinding.layouts.AppOpenAdBinding(bindingComponent, view)
            // == misc
            R.layout.dialog_migrate -> databinding.DialogMigrateBinding(bindingComponent, view)
            else -> null
        }

    /**
     * Only layouts with one root view are handled here. An array of exactly one view falls back to
     * the single-view lookup, and any other size, zero included, gives null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    /** A tag "layout/name_0" gives the id of layout "name". */
    override fun getLayoutId(tag: String?): Int {
        // Example: "layout/activity_main_0" loses its prefix to become "activity_main_0", then
        // everything from the last underscore on, giving "activity_main". A tag with no underscore
        // is kept whole, and a null tag returns 0 at once.
        val name = tag?.removePrefix("layout/")?.substringBeforeLast('_') ?: return 0
        return try {
            // The name must match a field of R.layout exactly. getInt(null) reads that field as a
            // static int.
            R.layout::class.java.getField(name).getInt(null)
        } catch (e: NoSuchFieldException) {
            // An unknown name gives 0, the same result as a null tag.
            0
        }
    }

    /**
     * No variable ids are named, so every id maps to null.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
