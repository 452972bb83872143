/*
 * Holds color-science helpers and tables of Android attribute ids. labToColor turns CIE L*
 * lightness into an ARGB grey by way of CIE XYZ and the D65 white point. componentToLinear and
 * lStarToY convert sRGB channels and L* into relative luminance on a 0–100 scale. The other arrays
 * list attribute ids drawn from several packages' R classes, plus constant matrices for
 * sRGB-to-XYZ conversion and CAT02 chromatic adaptation.
 */
package color;

import android.graphics.Color;

import com.appsflyer.R;

public final class ColorUtils {
    public static  String userAgentError = "Invalid user-agent value";
    public static final int[] colorAttrs = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha,com.unity3d.ads.R.attr.lStar};
    public static final int[] fontProviderAttrs = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery,
            com.inmobi.ads.R.attr.fontProviderSystemFontFamily};
    public static final int[] fontAttrs = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] gradientColorAttrs = {
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};
    public static final int[] gradientColorItemAttrs = {android.R.attr.color, android.R.attr.offset};
    /**
     * CAT02 chromatic adaptation matrix: multiplying an XYZ column vector by it gives cone-like
     * responses, and cat02InverseMatrix maps them back.
     */
    public static final float[][] cat02Matrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f},
    };

    public ColorUtils(String value, settings.Setting setting) {}

    // Converts an L* lightness value to the matching grey color.
    public static int labToColor(float l) {
        // Below L* 1 and above 99 the result is pinned to pure black or pure white, and the
        // conversion is skipped.
        if (l < 1.0f) {
            return Color.BLACK;
        }
        if (l > 99.0f) {
            return Color.WHITE;
        }
        // f inverts the CIE L* formula; for l = 50, f = 66 / 116 ≈ 0.569.
        float f = (l + 16.0f) / 116.0f;
        // Above L* 8 the cube of f is used, and below it the linear segment l / 903.2963 applies.
        // The two meet at about 0.008856 when l = 8, so y stays continuous.
        float y = l > 8.0f ? f * f * f : l / 903.2963f;
        float fCubed = f * f * f;
        // z and x are built from the same f as y, so relative X, Y and Z are equal, and scaling
        // them by the D65 white point gives a neutral grey. For l = 50 all three are ≈ 0.1842, so
        // the XYZ passed on is ≈ (17.51, 18.42, 20.06).
        float z = fCubed > 0.008856452f ? fCubed : ((f * 116.0f) - 16.0f) / 903.2963f;
        // For l under 8, fCubed falls below 0.008856452, and (f * 116 - 16) / 903.2963 reduces to
        // l / 903.2963, which matches y.
        float x = fCubed > 0.008856452f ? fCubed : ((f * 116.0f) - 16.0f) / 903.2963f;
        float[] whitePoint = d65WhitePoint;
        // XYZToColor expects XYZ on the same 0–100 scale that the white point already uses.
        return androidx.core.graphics.ColorUtils.XYZToColor(whitePoint[0] * z, whitePoint[1] * y, whitePoint[2] * x);
    }


    /**
     * Decodes one 8-bit sRGB channel to linear light scaled to 0–100. Values at or below 0.04045
     * use the linear segment and the rest use the 2.4 power curve. For 255, v = 1 and the result
     * is 100; for 10, v ≈ 0.0392 gives about 0.30.
     */
    public static float componentToLinear(int component) {
        float v = component / 255f;
        return (v <= 0.04045f ? v / 12.92f : (float) Math.pow(((v + 0.055f) / 1.055f), 2.4000000953674316)) * 100.0f;
    }

    /**
     * Maps L* to relative luminance Y on a 0–100 scale with the same piecewise curve as
     * labToColor. L* 100 gives 100, and L* 8 gives about 0.886 from either branch.
     */
    public static float lStarToY(float lStar) {
        return 100.0f * (lStar > 8.0f ? (float) Math.pow(((lStar + 16.0) / 116.0), 3.0) : lStar / 903.2963f);
    }
    /**
     * Inverse of cat02Matrix, turning adapted cone responses back into XYZ.
     */
    public static final float[][] cat02InverseMatrix = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /**
     * XYZ of the D65 white point, normalized so that Y is 100; labToColor scales its relative X, Y
     * and Z by these values.
     */
    public static final float[] d65WhitePoint = {
            95.047f, 100.0f, 108.883f
    };
    /**
     * Converts linear sRGB to XYZ. The middle row holds the luminance weights, so Y = 0.2126 R +
     * 0.7152 G + 0.0722 B.
     */
    public static final float[][] rgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f},
    };
    public static final int[] navItemAttrs = {
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.nv_icon,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.nv_label};
    public static final int[] ctvAttrs = {
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.ctvDirection,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.ctvProgress,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.ctvText,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.ctvText_change_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.ctvText_origin_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.ctvText_size};
    public static final int[] indicatorAttrs = {
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.IndicatorSwitchAnimation,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.dotClickEnable,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.dotColor,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.dotNum,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.dotSize,
            com.ironsource.sdk.mediation.R.attr.duration,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.indicatorColor,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.indicatorDragEnable,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.indicatorOrientation,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.indicatorPos,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.indicatorSize,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.lineColor,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.lineLength,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.lineVisible,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.lineWidth,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.touchEnable};
    public static final int[] progressAttrs = {
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.max,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.progress,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.progressBlockCount,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.progressBlockIntervalSize,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.progressBlockRoundSize,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.progressBlockSize};
    public static final int[] switchButtonAttrs = {
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_background,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_border_width,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_button_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_checked,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_checked_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_checkedbutton_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_checkline_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_checkline_width,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_effect_duration,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_enable_effect,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_shadow_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_shadow_effect,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_shadow_offset,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_shadow_radius,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_show_indicator,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_uncheck_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_uncheckbutton_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_uncheckcircle_color,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_uncheckcircle_radius,
            oil.art.color.by.number.paint.free.game.pluzzle.R.attr.sb_uncheckcircle_width};

}
