/*
 * Immutable description of a video's width, height, rotation in degrees and pixel width-to-height
 * ratio, compared by value and restorable from a Bundle. fromBundle delegates to
 * fromBundleInternal, which reads four entries keyed by field index and defaults any missing one.
 * An empty Bundle therefore yields a 0x0 size with rotation 0 and ratio 1.0f, equal to DEFAULT.
 */
package com.applovin.exoplayer2.events;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.callbacks.v0_2;
import com.applovin.exoplayer2.g_2;

public final class VideoSize implements g_2 {
    public static final VideoSize DEFAULT = new VideoSize(0, 0);
    public static final g_2.a_2<VideoSize> CREATOR = v0_2.i;
    public final float pixelWidthHeightRatio;
    public final int rotationDegrees;
    public final int width;
    public final int height;

    /**
     * Defaults rotation to 0 and the pixel ratio to 1.0f.
     */
    public VideoSize(int width, int height) {
        this(width, height, 0, 1.0f);
    }

    private static VideoSize fromBundleInternal(Bundle bundle) {
        return new VideoSize(bundle.getInt(fieldKey(0), 0), bundle.getInt(fieldKey(1), 0), bundle.getInt(fieldKey(2), 0), bundle.getFloat(fieldKey(3), 1.0f));
    }

    private static String fieldKey(int field) {
        // Keys are the index written in base 36, so indices 0 to 3 give "0" to "3".
        return Integer.toString(field, 36);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize videoSize = (VideoSize) obj;
        return this.width == videoSize.width && this.height == videoSize.height && this.rotationDegrees == videoSize.rotationDegrees && this.pixelWidthHeightRatio == videoSize.pixelWidthHeightRatio;
    }

    @Override
    public int hashCode() {
        // Starts from 217 and multiplies by 31 before adding each next field, with the ratio's raw
        // float bits last. For 1920x1080, rotation 0, ratio 1.0f: (217+1920)*31+1080 = 67327, then
        // 67327*31+0 = 2087137, then *31 = 64701247, and adding 1065353216 gives 1130054463.
        return ((((((217 + this.width) * 31) + this.height) * 31) + this.rotationDegrees) * 31) + Float.floatToRawIntBits(this.pixelWidthHeightRatio);
    }

    public VideoSize(int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public static VideoSize fromBundle(Bundle bundle) {
        return fromBundleInternal(bundle);
    }
}
