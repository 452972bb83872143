// Stand-in for kotlin-reflect's internal ProtoBuf.Type (obfuscated name).
package proto;

public class TypeProto {
    public boolean hasExtension(Object extension) {
        // This is always false, while protobuf reports whether the extension is present.
        return false;
    }
}
