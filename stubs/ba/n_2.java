// Stand-in for ExoPlayer's ProgressiveDownloader (obfuscated ba.n_2): the listener it reports to.
package ba;

public class n_2 {
    public l_2.a_2 e;
}
