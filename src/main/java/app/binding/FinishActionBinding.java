/*
 * Base binding for the finish screen's action row. It holds the three image buttons as final
 * fields, which a subclass fills from mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The finish screen's action row (layout_paint_finish_action): paint again, download, share.
 */
public abstract class FinishActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView paintButton;
    @NonNull
    public final AppCompatImageView downloadButton;
    @NonNull
    public final AppCompatImageView shareButton;

    /**
     * i is the local observable field count passed to ViewDataBinding; the Impl passes 0.
     */
    public FinishActionBinding(Object obj, View view, int i, AppCompatImageView paintButton, AppCompatImageView downloadButton, AppCompatImageView shareButton) {
        super(obj, view, i);
        this.paintButton = paintButton;
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
    }
}
