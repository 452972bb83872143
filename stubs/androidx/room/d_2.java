// Stand-in for Room's MultiInstanceInvalidationClient internals (package-private in room-runtime).
package androidx.room;

public class d_2 {
    public final String a;
    public final c_2 b;
    public int e;
    public final c_2.b_2 f;
    public b_2 g;
    public Object h;

    public d_2(String name, c_2 tracker, c_2.b_2 observer) {
        this.a = name;
        this.b = tracker;
        this.f = observer;
    }
}
