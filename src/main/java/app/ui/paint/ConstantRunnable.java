/*
 * Shared Runnable instances that each do one fixed task chosen by type: reading
 * PaintPathActivity's static field, calling l3_2.y(), or starting a time sync.
 */
package app.ui.paint;

import com.calvofen.by.number.ui.core.activity.PaintPathActivity;
import com.inmobi.media.l3_2;

import app.time.NtpTimeSync;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConstantRunnable implements Runnable {
    /**
     * The three constants cover every branch of run(); any type other than 0 or 1 takes the time
     * sync branch.
     */
    public static final ConstantRunnable PAINT_PATH_TASK = new ConstantRunnable(0);
    public static final ConstantRunnable INMOBI_TASK = new ConstantRunnable(1);
    public static final ConstantRunnable TIME_SYNC_TASK = new ConstantRunnable(2);
    public final int type;

    public ConstantRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    int i = PaintPathActivity.STATIC_INIT;
                    return;
                }
            case 1:
                l3_2.y();
                return;
            default:
                {
                    NtpTimeSync timeSync = NtpTimeSync.INSTANCE;
                    // The sync is launched as a coroutine on a new MainScope, so run() returns at
                    // once and syncTime proceeds on the main dispatcher.
                    BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> timeSync.syncTime((kotlin.coroutines.Continuation) continuation));
                    return;
                }
        }
    }
}
