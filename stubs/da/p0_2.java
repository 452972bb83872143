// Stand-in for Google ExoPlayer's TrackGroupArray.
package da;

import z8.Bundleable;

public final class p0_2 implements Bundleable {
    public static final String g = Integer.toString(0, 36);

    /**
     * No length field, unlike ExoPlayer.
     */
    public final o0_2[] groups;

    public p0_2(o0_2... groups) {
        this.groups = groups;
    }
}
