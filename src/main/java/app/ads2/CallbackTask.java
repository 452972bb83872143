/*
 * Base AsyncTask that, once its result arrives on the main thread, clears its listener's current
 * task and asks that listener to run the next task, so tasks run one after another.
 */
package app.ads2;

import android.os.AsyncTask;

abstract public class CallbackTask extends AsyncTask<Object, Void, String> {

    public final RequestParams request;
    public ResultListener listener;

    public CallbackTask(final RequestParams request) {
        this.request = request;
    }

    @Override
    public void onPostExecute(final String result) {
        final ResultListener listener = this.listener;
        if (null != listener) {
            // A non-null listener must be a TaskListener or this cast throws; the result string is
            // not used here.
            final TaskListener taskListener = (TaskListener)listener;
            taskListener.currentTask = null;
            taskListener.runNext();
        }
    }

    public interface ResultListener {
    }

    public interface RequestParams {
    }
}
