// Stand-in for kotlin-reflect's internal SimpleType (obfuscated name) merged into
// AttributionListener.
package media.codec;

public class BoundType extends TypeModel {
}
