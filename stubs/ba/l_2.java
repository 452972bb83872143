// Stand-in for ExoPlayer's Downloader (obfuscated ba.l_2): its ProgressListener type.
package ba;

public interface l_2 {
    interface a_2 {
    }
}
