// Stand-in for Google ExoPlayer's TrackSelectionParameters (and its builder).
package pa;

import android.os.Bundle;

import z8.Bundleable;

public class p_2 implements Bundleable {
    public static final p_2 C = new p_2(new a_2(Bundle.EMPTY));

    public final int maxVideoWidth;

    public p_2(a_2 builder) {
        this.maxVideoWidth = builder.maxVideoWidth;
    }

    public static class a_2 {
        public int maxVideoWidth;

        /**
         * Reads only maxVideoWidth, while ExoPlayer's builder restores every parameter.
         */
        public a_2(Bundle bundle) {
            this.maxVideoWidth = bundle.getInt(Integer.toString(6, 36), Integer.MAX_VALUE);
        }
    }
}
