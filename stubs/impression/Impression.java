// Stand-in for the Chartboost SDK (9.4.1, not served): an impression and its result callback.
package impression;

public class Impression {
    public interface ResultCallback {
        void onResult(Impression impression);
    }
}
