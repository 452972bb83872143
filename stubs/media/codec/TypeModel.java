// Stand-in for kotlin-reflect's internal KotlinType (obfuscated name) merged into
// AttributionListener.
package media.codec;

public class TypeModel {
}
