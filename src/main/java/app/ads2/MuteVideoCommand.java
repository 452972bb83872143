package app.ads2;

/**
 * Mutes the view's player. Does nothing when no view listener is attached.
 */
public final class MuteVideoCommand extends el.l_2 implements dl.a_2 {
   public final NativeBridge owner;

   public MuteVideoCommand(NativeBridge bridge) {
      super(0);
      this.owner = bridge;
   }

   @Override
   public Object invoke() {
      ViewListener viewListener = ((WebViewHost) this.owner.host).viewListener;
      if (viewListener != null) {
         try {
            PlayerController controller = viewListener.view.controller;
            boolean isVideoPlayer = controller instanceof VideoPlayerController;
            PlayerControls controls;
            // Video players refresh their controls and report zero volume through their listener.
            // Other players get volume zero and event 11.
            if (isVideoPlayer) {
               VideoPlayerController videoPlayer = (VideoPlayerController) controller;
               controls = videoPlayer.controls;
               if (controls != null) {
                  controls.refresh();
               }

               VolumeListener volumeListener = (VolumeListener) videoPlayer.volumeListener;

               volumeListener.notifyVolumeChanged(0.0F);
            } else {
               controller.volume = 0.0F;
               controller.dispatchEvent(11);
            }
         } catch (Exception e) {
            String TAG = Settings.TAG;
            logging.Logger.log(TAG, "Invalid mute video command");
         }
      }

      return qk.a0_2.a;
   }
}
