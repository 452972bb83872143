// Stand-in for Google ExoPlayer's VideoSize (its bundle keys).
package ua;

import z8.Bundleable;

/**
 * Unlike ExoPlayer's VideoSize, which overrides equals and hashCode by field, this stub compares
 * instances only by identity.
 */
public final class p_2 implements Bundleable {
    public static final String h = Integer.toString(0, 36);
    public static final String i = Integer.toString(1, 36);
    public static final String j = Integer.toString(2, 36);
    public static final String k = Integer.toString(3, 36);

    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;

    public p_2(int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
