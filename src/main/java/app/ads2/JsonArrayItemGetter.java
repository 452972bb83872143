/*
 * One-argument function that returns the element at a given index of the captured JSON array.
 */
package app.ads2;

import org.json.JSONArray;

public final class JsonArrayItemGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JSONArray array;

    public JsonArrayItemGetter(JSONArray array) {
        super(1);
        this.array = array;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            // The argument must be a Number; fractional values are truncated by intValue, and an
            // index out of range raises JSONException.
            return this.array.get(((Number) obj).intValue());
        } catch (Throwable thrown) {
            // rethrow throws the original throwable, so checked exceptions leave unwrapped and its
            // return value is never used.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
