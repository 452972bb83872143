/*
 * Function that turns an Android Context into a new BridgeView, kept as one shared instance so it
 * can be passed wherever a one-argument Kotlin function is expected.
 */
package app.ads2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BridgeViewFactory extends Lambda implements Function1 {
    public static final BridgeViewFactory instance = new BridgeViewFactory();

    public BridgeViewFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context fails here, with the error naming the parameter c.
        Intrinsics.checkNotNullParameter(context, "c");
        return new BridgeView(context, null, null, null, 14);
    }
}
