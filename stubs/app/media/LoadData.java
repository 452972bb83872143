// Stand-in for the ExoPlayer bundled in an ad SDK (not served): media load data.
package app.media;

public class LoadData {
}
