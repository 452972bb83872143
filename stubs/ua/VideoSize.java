// Stand-in for Google ExoPlayer's VideoSize (its bundle keys).
package ua;

import z8.Bundleable;

public final class VideoSize implements Bundleable {
    public static final String FIELD_WIDTH = Integer.toString(0, 36);
    public static final String FIELD_HEIGHT = Integer.toString(1, 36);
    public static final String FIELD_ROTATION_DEGREES = Integer.toString(2, 36);
    public static final String FIELD_PIXEL_WIDTH_HEIGHT_RATIO = Integer.toString(3, 36);

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
