// Stand-in for Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (package-private in retrofit): the call wrapper and its forwarding callback.
package network;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallAdapterFactory {
    public static final class ExecutorCall implements Call<Object> {
        public final Call<Object> delegate;

        public ExecutorCall(Call<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Response<Object> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            // The callback goes straight to the delegate, while Retrofit's ExecutorCallbackCall
            // wraps it so that its methods run on the callback executor.
            delegate.enqueue(callback);
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<Object> clone() {
            return new ExecutorCall(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        public static final class ForwardingCallback {
            public final ExecutorCall outer;

            public ForwardingCallback(ExecutorCall outer) {
                this.outer = outer;
            }
        }
    }
}
