/*
 * Captures a generic type, either from the type argument of an anonymous subclass or from a Type
 * passed in. It keeps the type in Gson's canonical form along with its raw class and a cached
 * hash. Two references are equal when their canonical types are equal, whichever subclass created
 * them.
 */
package typeref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeReference<T> {

    /**
     * The type held by this reference.
     */
    public final Type type;
    /**
     * The type's erasure.
     */
    public final Class<? super T> rawType;
    public final int hash;

    @SuppressWarnings("unchecked") public TypeReference() {
        // For new TypeReference<List<String>>() {}, this is the parameterized
        // TypeReference<List<String>>, and its first argument, List<String>, is the one used.
        final Type superclass = getClass().getGenericSuperclass();
        // A plain Class here means no type argument was given, as with a raw subclass or a direct
        // instance.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        // Cached once because type is final. equals goes through $Gson$Types.equal on canonical
        // types, so both methods see the same form.
        this.hash = this.type.hashCode();
    }

    public TypeReference(final Type type) {
        // A null type throws NullPointerException before it can reach canonicalize.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeReference && $Gson$Types.equals(this.type, ((TypeReference<?>) o).type));
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
