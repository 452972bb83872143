// Stand-in for kotlin-reflect's internal RawTypeImpl (obfuscated name).
package typeimpl;

import media.codec.BoundType;
import media.codec.TypeModel;

public class ExtendedFlexibleType extends TypeModel {
    /**
     * Both bounds are ignored, unlike kotlin-reflect's RawTypeImpl, which keeps them.
     */
    public ExtendedFlexibleType(BoundType lower, BoundType upper) {
    }
}
