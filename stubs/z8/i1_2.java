// Stand-in for ExoPlayer's PlaybackInfo (obfuscated z8.i1_2): the fields listener events read.
package z8;

public class i1_2 {
    public int e;
    public boolean g;
    public boolean l;
    public Object n;
}
