// Stand-in for ExoPlayer's MediaCodecUtil (codec scoring).
package mediacodec;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface ScoreProvider {
        int getScore(Object value);
    }
}
