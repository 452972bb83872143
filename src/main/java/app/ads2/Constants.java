/*
 * Shared log tag from VastActivity's simple name, and a pattern matching one or more lowercase hex
 * digits.
 */
package app.ads2;

public final class Constants {
    public static final String TAG = VastActivity.class.getSimpleName();

    public static final kotlin.text.Regex HEX_PATTERN = new kotlin.text.Regex("[a-f0-9]+");
}
