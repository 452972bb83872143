// Stand-in for the Chartboost SDK (9.4.1, not served): opens an http(s) click URL off the UI thread.
package app.ads2;

import android.content.Context;

public class UrlOpenTask implements Runnable {
    public final UrlOpener opener;
    public final String url;
    public final Context context;
    public final ImpressionIntermediateCallback callback;

    public UrlOpenTask(UrlOpener opener, String url, Context context, ImpressionIntermediateCallback callback) {
        this.opener = opener;
        this.url = url;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        opener.openExternally(context, callback, url);
    }
}
