// Stand-in for the Chartboost SDK (9.4.1, not served): owner of createRandomAccessFile.
package app.ads2;

public final class VideoFileHelper {
    public static final String TAG = "VideoFileHelper";
}
