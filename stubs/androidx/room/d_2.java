// Stand-in for Room's MultiInstanceInvalidationClient internals (package-private in room-runtime).
package androidx.room;

public class d_2 {
    public final String name;
    public final c_2 invalidationTracker;
    public int clientId;
    public final c_2.Observer observer;
    public b_2 service;
    public Object callback;

    public d_2(String name, c_2 tracker, c_2.Observer observer) {
        this.name = name;
        this.invalidationTracker = tracker;
        this.observer = observer;
    }
}
