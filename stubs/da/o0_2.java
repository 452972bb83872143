// Stand-in for Google ExoPlayer's TrackGroup (its creator).
package da;

public class o0_2 implements z8.Bundleable {
    public static z8.Bundleable.Creator j;
}
