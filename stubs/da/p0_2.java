// Stand-in for Google ExoPlayer's TrackGroupArray.
package da;

import z8.h_2;

public final class p0_2 implements h_2 {
    public static final String g = Integer.toString(0, 36);

    public final o0_2[] groups;

    public p0_2(o0_2... groups) {
        this.groups = groups;
    }
}
