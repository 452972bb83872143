// Stand-in for Room's MultiInstanceInvalidationClient observer (package-private in room-runtime).
package androidx.room;

public class d_2$a extends c_2.Observer {
    public String[] lastTables;

    @Override
    public void onInvalidated(String[] tables) {
        lastTables = tables;
    }
}
