// Stand-in for the Chartboost SDK (9.4.1, not served): the surface a video plays on.
package app.ads2;

public interface PlaybackSurface {
}
