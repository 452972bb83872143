// Stand-in for an ad SDK's pending result.
package results;

public class PendingResult {
    public Object result;
    public boolean done;

    public void setResult(Object result) {
        this.result = result;
        this.done = true;
    }
}
