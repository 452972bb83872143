/*
 * Abstract binding for a sheet-style content layout that keeps a close icon, a list and a
 * background view as fields; the constructor also takes two text views in its parameter order,
 * which the concrete subclass follows.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SheetContentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final View sheetContentBg;

    public SheetContentBinding(Object obj, View view, int i, AppCompatImageView closeIcon, RecyclerView recycler, View sheetContentBg, AppCompatTextView tipText, AppCompatTextView titleText) {
        super(obj, view, i);
        this.closeIcon = closeIcon;
        this.recycler = recycler;
        this.sheetContentBg = sheetContentBg;
    }
}
