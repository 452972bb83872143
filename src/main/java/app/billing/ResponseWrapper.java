/*
 * Type built from an int and an optional string; it declares no fields or methods.
 */
package app.billing;

import androidx.annotation.Nullable;

public final class ResponseWrapper {
    public ResponseWrapper(int i, @Nullable String s) {}
}
