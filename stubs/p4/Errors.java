// Stand-in for the Chartboost SDK (9.4.1, not served): view error kinds.
package p4;

public final class Errors {
    public enum Type {
        WEB_VIEW_PAGE_LOAD_TIMEOUT,
        WEB_VIEW_CRASHED
    }
}
