// Stand-in for kotlin-reflect's internal FlexibleTypeDeserializer (obfuscated name).
package types;

import media.codec.BoundType;
import media.codec.TypeModel;
import proto.TypeProto;

public interface FlexibleTypeDeserializer {
    TypeModel create(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound);
}
