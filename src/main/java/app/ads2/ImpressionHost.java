/*
 * Contract for an ad impression host: it binds to the impression activity, takes layouts,
 * callbacks and listeners, and drives show, close, dismiss, pause, resume and destroy.
 */
package app.ads2;

import com.chartboost.sdk.view.CBImpressionActivity;

import impression.Impression;

import app.ads2.ViewImpressionTracker.Listener;

public interface ImpressionHost {

    void attachActivity(ViewCallback listener, CBImpressionActivity activity);

    void setCallback(Impression.ResultCallback callback);

    void handleRequest(AdLayout layout);

    void setListener(Listener listener);

    boolean isVisible();

    void show();

    void close();

    void dismiss();

    AdConfig getView();

    void destroy();

    void resume();

    void pause();
}
