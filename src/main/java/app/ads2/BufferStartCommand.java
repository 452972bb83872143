/*
 * A no-argument callback that, when invoked, sends playback event 4 to the renderer held by the
 * captured NativeBridge; any exception is logged and swallowed, and it always returns Unit.
 */
package app.ads2;

public final class BufferStartCommand extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final NativeBridge nativeBridge;

    public BufferStartCommand(NativeBridge nativeBridge) {
        super(0);
        this.nativeBridge = nativeBridge;
    }

    @Override
    public Object invoke() {
        NativeBridge nativeBridge = this.nativeBridge;
        // A null bridge throws here, before the try block, so that case is not caught and logged.
        nativeBridge.getClass();
        try {
            ((AdRenderer) nativeBridge.renderer).onPlaybackEvent(4);
        } catch (Exception e) {
            com.applovin.exoplayer2.logging.ErrorLogger.log("Invalid bufer start command: ", e, "NativeBridgeCommand");
        }
        return kotlin.Unit.INSTANCE;
    }
}
