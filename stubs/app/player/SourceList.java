// Stand-in for the ExoPlayer bundled in an ad SDK (not served): the media source list and its forwarding listener.
package app.player;

import app.media.LoadData;
import app.media.LoadInfo;
import app.media.MediaProvider;

public class SourceList {
    public final LoadEventListener eventListener;

    public interface LoadEventListener {
        void dispatchLoadEvent(Integer windowIndex, MediaProvider.PeriodId periodId, LoadInfo loadInfo, LoadData loadData);
    }

    public SourceList(LoadEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public static class EventForwarder {
        public final SourceList outer;

        public EventForwarder(SourceList outer) {
            this.outer = outer;
        }
    }
}
