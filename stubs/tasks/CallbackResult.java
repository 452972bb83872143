// Stand-in for an SDK callback host's result.
package tasks;

public class CallbackResult {
}
