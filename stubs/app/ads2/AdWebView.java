// Stand-in for the Chartboost SDK (9.4.1, not served): the ad web view that Open Measurement sessions attach to.
package app.ads2;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
