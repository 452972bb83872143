// Stand-in for the Chartboost SDK (9.4.1, not served): loads the video of an ad into the cache.
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    public final List<String> requested = new ArrayList<>();

    public void load(String url, String fileName, boolean showImmediately, RenderCallback callback) {
        requested.add(url + " " + fileName);
    }
}
