// Stand-in for Google datatransport's Priority.
package transportcore;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
