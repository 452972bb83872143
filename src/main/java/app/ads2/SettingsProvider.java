/*
 * Stateless supplier whose shared INSTANCE returns the SettingsHolder singleton on every invoke,
 * so it can be passed as a Kotlin Function0.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsProvider extends Lambda implements Function0 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();

    public SettingsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return SettingsHolder.INSTANCE;
    }
}
