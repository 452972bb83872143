// Stand-in for the Chartboost SDK (9.4.1, not served): the impression host that shows ads in CBImpressionActivity.
package app.ads2;

import com.chartboost.sdk.view.CBImpressionActivity;

import impression.Impression;

public class ImpressionHostImpl implements ImpressionHost {
    public final ContextHolder contextHolder;
    public final AppDependencies dependency;
    public CBImpressionActivity activity;
    public ViewCallback viewCallback;
    public Impression.ResultCallback callback;
    public ViewImpressionTracker.Listener listener;
    public AdLayout layout;
    public boolean visible;
    public boolean paused;

    public ImpressionHostImpl(ContextHolder contextHolder, AppDependencies dependency) {
        this.contextHolder = contextHolder;
        this.dependency = dependency;
    }

    @Override
    public void attachActivity(ViewCallback listener, CBImpressionActivity activity) {
        this.viewCallback = listener;
        this.activity = activity;
        if (listener != null) {
            listener.onAttached();
        }
    }

    @Override
    public void setCallback(Impression.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleRequest(AdLayout layout) {
        this.layout = layout;
        if (viewCallback != null) {
            viewCallback.onLayoutReceived(layout);
        }
    }

    @Override
    public void setListener(ViewImpressionTracker.Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void show() {
        visible = true;
    }

    @Override
    public void close() {
        visible = false;
    }

    @Override
    public void dismiss() {
        visible = false;
        layout = null;
    }

    @Override
    public AdConfig getView() {
        return null;
    }

    @Override
    public void destroy() {
        dismiss();
        activity = null;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void pause() {
        paused = true;
    }
}
