// Stand-in for Google ExoPlayer's TrackGroup (its creator).
package da;

public class o0_2 implements z8.h_2 {
    public static z8.h_2.a_2 j;
}
