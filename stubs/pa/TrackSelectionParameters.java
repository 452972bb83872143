// Stand-in for Google ExoPlayer's TrackSelectionParameters (and its builder).
package pa;

import android.os.Bundle;

import z8.Bundleable;

public class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new TrackSelectionParameters(new Builder(Bundle.EMPTY));

    public final int maxVideoWidth;

    public TrackSelectionParameters(Builder builder) {
        this.maxVideoWidth = builder.maxVideoWidth;
    }

    public static class Builder {
        public int maxVideoWidth;

        public Builder(Bundle bundle) {
            this.maxVideoWidth = bundle.getInt(Integer.toString(6, 36), Integer.MAX_VALUE);
        }
    }
}
