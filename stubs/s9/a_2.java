// Stand-in for ExoPlayer's Metadata (obfuscated s9.a_2): passed through to player listeners.
package s9;

public class a_2 {
}
