/*
 * Marker interface with no members, implemented by the video tracker.
 */
package app.ads2;

public interface OmTracker {
}
