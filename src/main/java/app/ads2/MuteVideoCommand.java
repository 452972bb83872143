/*
 * Mutes the ad unit reached through the bridge's renderer, then reports zero volume. Failures are
 * logged and never thrown.
 */
package app.ads2;

public final class MuteVideoCommand extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final NativeBridge owner;

   public MuteVideoCommand(NativeBridge bridge) {
      super(0);
      this.owner = bridge;
   }

   @Override
   public Object invoke() {
      // If no view listener is attached, nothing is muted, yet invoke still returns Unit.
      ViewListener viewListener = ((AdRenderer) this.owner.renderer).viewListener;
      if (viewListener != null) {
         try {
            AdUnitBase controller = viewListener.adUnit;
            boolean isVideoPlayer = controller instanceof VideoAdUnit;
            PlaybackController controls;
            // Video players mute their player and report zero volume through their listener.
            // Other players get volume zero and event 11.
            if (isVideoPlayer) {
               VideoAdUnit videoPlayer = (VideoAdUnit) controller;
               controls = videoPlayer.playerController;
               // A missing player controller skips only the mute call, and the tracker is still
               // told the volume is zero.
               if (controls != null) {
                  controls.mute();
               }

               // This cast can fail, and a missing tracker can throw, and the catch below handles
               // both.
               OmVideoTracker volumeListener = (OmVideoTracker) videoPlayer.videoTracker;

               volumeListener.notifyVolumeChanged(0.0F);
            } else {
               controller.volume = 0.0F;
               controller.notifyEvent(11);
            }
         } catch (Exception e) {
            String TAG = Settings.TAG;
            logging.Logger.log(TAG, "Invalid mute video command");
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
