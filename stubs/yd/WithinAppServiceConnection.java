// Stand-in for Firebase Messaging's WithinAppServiceConnection (its binder request).
package yd;

public class i0_2 {
    public static class a_2 {
        public boolean finished;

        public void a() {
            finished = true;
        }
    }
}
