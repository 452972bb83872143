/*
 * Wraps the eight-argument AdUnitManager constructor as a Kotlin function object, so callers can
 * build a manager by passing eight untyped arguments. The shared instance is the usual entry
 * point; invoke casts each positional argument to the type its slot expects and passes them on in
 * the same order. A wrong type in any slot fails with ClassCastException before any manager is
 * created, and each call returns a new manager.
 */
package app.ads2;

import android.os.Handler;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Constructor reference to {@link AdUnitManager}'s eight-argument constructor. */
public final class AdUnitCreator extends FunctionReferenceImpl implements Function8 {

    /**
     * One shared, stateless instance; the class holds no mutable state, so callers can share it.
     */
    public static final AdUnitCreator instance = new AdUnitCreator();

    @Override
    public Object invoke(
            Object p1,
            Object p2,
            Object p3,
            Object p4,
            Object p5,
            Object p6,
            Object p7,
            Object p8) {
        // The casts follow the constructor's parameter order, so p1 must be the loader, p2 the
        // renderer and so on up to p8; swapping two arguments fails here rather than building a
        // manager wired to the wrong parts.
        AdUnitLoader loader = (AdUnitLoader) p1;
        AdRenderer renderer = (AdRenderer) p2;
        Handler handler = (Handler) p3;
        AtomicReference<?> showAdJob = (AtomicReference<?>) p4;
        ScheduledExecutorService scope = (ScheduledExecutorService) p5;
        AdApiCallbackSender callbackSender = (AdApiCallbackSender) p6;
        Session session = (Session) p7;
        Base64Wrapper base64Wrapper = (Base64Wrapper) p8;
        return new AdUnitManager(loader, renderer, handler, showAdJob, scope, callbackSender, session, base64Wrapper);
    }

    public AdUnitCreator() {
        // Tells the reflection base the arity (8), the owning class, the JVM name of a constructor
        // ("<init>"), its descriptor, and flags of 0.
        super(8, AdUnitManager.class, "<init>", "<init>(Lcom/chartboost/sdk/internal/AdUnitManager/loaders/AdUnitLoader;Lcom/chartboost/sdk/internal/AdUnitManager/render/AdUnitRenderer;Landroid/os/Handler;Ljava/util/concurrent/atomic/AtomicReference;Ljava/util/concurrent/ScheduledExecutorService;Lcom/chartboost/sdk/internal/api/AdApiCallbackSender;Lcom/chartboost/sdk/tracking/Session;Lcom/chartboost/sdk/internal/utils/Base64Wrapper;)V", 0);
    }
}
