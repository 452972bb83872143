// Stand-in for kotlin-reflect's internal JvmProtoBuf extensions (obfuscated name).
package protoext;

public final class TypeExtensions {
    public static final Object alternateTypeFlag = new Object();
}
