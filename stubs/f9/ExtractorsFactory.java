// Stand-in for Google ExoPlayer's ExtractorsFactory.
package f9;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map map);
}
