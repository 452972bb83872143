/*
 * Zero-argument action that unmutes the ad shown by the owner's renderer. A video unit gets its
 * player unmuted when a player exists, and full volume is reported to its tracker. Other units get
 * volume 1.0 and event 11. With no view listener it does nothing, exceptions are logged, and it
 * returns Unit.
 */
package app.ads2;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnmuteVideoAction extends Lambda implements Function0 {

    public final NativeBridge owner;

    public UnmuteVideoAction(NativeBridge owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The cast sits outside the try, so a renderer that is not an AdRenderer throws instead of
        // being logged.
        ViewListener viewListener = ((AdRenderer) owner.renderer).viewListener;
        if (viewListener != null) {
            try {
                AdUnitBase adUnit = viewListener.adUnit;
                if (adUnit instanceof VideoAdUnit) {
                    VideoAdUnit videoAdUnit = (VideoAdUnit) adUnit;
                    PlaybackController playerController = videoAdUnit.playerController;
                    if (playerController != null)
                        playerController.unmute();
                    ((OmVideoTracker) videoAdUnit.videoTracker).notifyVolumeChanged(1.0F);
                } else {
                    // A null adUnit reaches this branch and throws here; the catch below turns it
                    // into a log entry.
                    adUnit.volume = 1.0F;
                    adUnit.notifyEvent(11);
                }
            } catch (Exception exception) {
                Logger.error(CommandLogTags.TAG, "Invalid unmute video command");
            }
        }
        return Unit.INSTANCE;
    }
}
