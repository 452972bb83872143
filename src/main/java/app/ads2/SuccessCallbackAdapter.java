/*
 * Adapts one Kotlin Function1 to both a Play services task success listener and an AndroidX
 * lifecycle Observer, so a task result or an observed value change reaches the same callback.
 */
package app.ads2;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackAdapter implements OnSuccessListener, androidx.lifecycle.Observer {
    public final Function1 callback;

    public SuccessCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override  // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object object) {
        // The check throws if the callback is null before it is invoked.
        Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
        this.callback.invoke(object);
    }

    @Override  // androidx.lifecycle.Observer
    public void onChanged(Object object) {

        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(object);
    }
}
