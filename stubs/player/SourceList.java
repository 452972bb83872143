// Stand-in for ExoPlayer's MediaSourceList (its forwarding event listener).
package player;

import source.MediaSource;

public class SourceList {
    public final EventListener eventListener;

    public SourceList(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        void onPeriodEvent(Integer windowIndex, MediaSource.PeriodId periodId);
    }

    /**
     * Unlike ExoPlayer's forwarding listener, this keeps no media source holder to forward events
     * for.
     */
    public static final class ForwardingListener {
        public final SourceList outer;

        public ForwardingListener(SourceList outer) {
            this.outer = outer;
        }
    }
}
