// Stand-in for the Chartboost SDK (9.4.1, not served): wrapper of the random-access file a video streams from.
package app.ads2;

import java.io.RandomAccessFile;

public class RandomAccessFileWrapper {
    public final RandomAccessFile file;

    public RandomAccessFileWrapper(RandomAccessFile file) {
        this.file = file;
    }
}
