// Stand-in for ExoPlayer's MediaCodecInfo (format support checks).
package mediacodec;

import player.TrackFormat;

public class CodecInfo {
    public final String mimeType;
    public final boolean adaptive;

    public CodecInfo(String mimeType, boolean adaptive) {
        this.mimeType = mimeType;
        this.adaptive = adaptive;
    }

    public boolean isFormatSupported(TrackFormat format) {
        // Only the MIME type is checked, while ExoPlayer also checks profile, level and size.
        return mimeType != null && mimeType.equals(format.sampleMimeType);
    }

    public boolean isSeamlessAdaptationSupported(TrackFormat format, boolean isNewFormatComplete) {
        return adaptive && isFormatSupported(format);
    }
}
