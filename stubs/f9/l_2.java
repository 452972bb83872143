// Stand-in for Google ExoPlayer's ExtractorsFactory.
package f9;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] b(Uri uri, Map map);
}
