// Stand-in for Firebase components (not served): the empty provider.
package app.components;

import app.inject.Provider;

public final class ProviderDefaults {
    public static final Provider EMPTY = () -> null;
}
