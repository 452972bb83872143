/*
 * Abstract binding for a tabbed page that keeps its coordinator root, tab layout and ViewPager2 as
 * fields; the constructor also receives a header text view first in its parameter list, and a
 * concrete subclass passes its casts in this order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPageBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabPageBinding(Object obj, View view, int i, TextView textView, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.coordinator = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
