// Stand-in for Firebase Messaging's WithinAppServiceConnection (its binder request).
package yd;

public class WithinAppServiceConnection {
    public static class BindRequest {
        public boolean finished;

        public void finish() {
            finished = true;
        }
    }
}
