// Stand-in for the Chartboost SDK (9.4.1, not served): opens click URLs and reports the result to the click handler.
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.Executor;

public class UrlOpener {
    public final Executor executor;
    public final ClickHandler handler;

    public UrlOpener(Executor executor, ClickHandler handler) {
        this.executor = executor;
        this.handler = handler;
    }

    public void onOpenResult(ImpressionIntermediateCallback callback, boolean success, String url, sdkerrors.AdErrors.ClickError error) {
        if (handler == null) {
            return;
        }
        if (success) {
            handler.onClickSuccess();
        } else {
            handler.onClickFailure(url, error);
        }
    }

    public void openExternally(Context context, ImpressionIntermediateCallback callback, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            onOpenResult(callback, true, url, null);
        } catch (Exception e) {
            onOpenResult(callback, false, url, sdkerrors.AdErrors.ClickError.URI_UNRECOGNIZED);
        }
    }
}
