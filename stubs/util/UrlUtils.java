// Stand-in for the Chartboost SDK (9.4.1, not served): URL helpers.
package util;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlUtils {
    public static URL toUrl(String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
