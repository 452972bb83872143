// Stand-in for Firebase Remote Config's ConfigGetParameterHandler.
package config;

import java.util.regex.Pattern;

public final class ParameterHandler {
    public static final Pattern PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
