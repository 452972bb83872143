package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    /**
     * localFieldCount is the local field count passed on to ViewDataBinding.
     */
    public BannerBinding(Object bindingComponent, View root, int localFieldCount, Banner banner) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
    }
}
