// Stand-in for an outside SDK's task runner (not served): task completion callback.
package e9;

public interface TaskCallback {
    void onComplete(Object value);
}
