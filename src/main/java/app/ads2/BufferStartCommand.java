package app.ads2;

public final class BufferStartCommand extends el.l_2 implements dl.a_2 {

    public final NativeBridge nativeBridge;

    public BufferStartCommand(NativeBridge nativeBridge) {
        super(0);
        this.nativeBridge = nativeBridge;
    }

    @Override
    public Object invoke() {
        NativeBridge nativeBridge = this.nativeBridge;
        nativeBridge.getClass();
        try {
            ((AdRenderer) nativeBridge.rendererCallback).onPlaybackEvent(4);
        } catch (Exception e) {
            com.applovin.exoplayer2.h.j0_2.d("Invalid bufer start command: ", e, "NativeBridgeCommand");
        }
        return qk.a0_2.a;
    }
}
