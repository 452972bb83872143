/*
 * Runs after a show and calls the renderer's view listener's action callback, if a listener is
 * set.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Notifies the renderer's view listener, if one is set. */
public final class PostShowAction extends Lambda implements Function0 {
    public final NativeBridge owner;

    public PostShowAction(NativeBridge owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The renderer is cast to AdRenderer; any other renderer type throws ClassCastException
        // here.
        ViewListener viewListener = ((AdRenderer) owner.renderer).viewListener;
        if (viewListener != null) {
            viewListener.onAction();
        }
        // Returns Unit so the class fits Function0 when called from Kotlin.
        return Unit.INSTANCE;
    }
}
