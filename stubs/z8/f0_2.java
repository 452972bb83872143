// Stand-in for ExoPlayer's ExoPlayerImpl (obfuscated z8.f0_2): the metadata field a component
// listener hands on.
package z8;

public class f0_2 {
    public Object J;

    public static class c_2 {
        public f0_2 this$0;
    }
}
