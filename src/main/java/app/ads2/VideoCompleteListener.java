/*
 * Response callback with no members of its own, attached to video-complete requests.
 */
package app.ads2;

public final class VideoCompleteListener implements ResponseCallback {}
