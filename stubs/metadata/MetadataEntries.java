// Stand-in for ExoPlayer's Metadata.
package metadata;

public final class MetadataEntries {
}
