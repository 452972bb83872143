// Stand-in for the ExoPlayer bundled in an ad SDK (not served): load event info.
package app.media;

public class LoadInfo {
}
