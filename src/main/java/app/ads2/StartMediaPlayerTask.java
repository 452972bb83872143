/*
 * Function reference that calls the receiver's startMediaPlayer when invoked, so the call can be
 * passed around as a no-argument function.
 */
package app.ads2;

public final class StartMediaPlayerTask extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        ((PlaybackController) this.receiver).startMediaPlayer();
        return kotlin.Unit.INSTANCE;
    }

    public StartMediaPlayerTask(Object receiver) {
        // The receiver must be a PlaybackController, or the cast in invoke throws.
        super(0, receiver, PlaybackController.class, "startMediaPlayer", "startMediaPlayer()V", 0);
    }
}
