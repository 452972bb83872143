// Stand-in for Google ExoPlayer's ExoPlayerImpl (its constants and the media metadata a component
// listener hands on).
package z8;

public class f0_2 {
    public static final int e0 = 0;

    public Object J;

    public static class c_2 {
        public f0_2 this$0;
    }
}
