package app.ads2;

public final class StartMediaPlayerTask extends el.i_2 implements dl.a_2 {
    @Override
    public Object invoke() {
        ((MediaPlayerController) this.d).startMediaPlayer();
        return qk.a0_2.a;
    }

    public StartMediaPlayerTask(Object receiver) {
        super(0, receiver, MediaPlayerController.class, "startMediaPlayer", "startMediaPlayer()V", 0);
    }
}
