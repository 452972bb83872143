// Stand-in for Room's IMultiInstanceInvalidationService (package-private in room-runtime).
package androidx.room;

import android.os.RemoteException;

public interface b_2 {
    int registerCallback(Object callback, String name) throws RemoteException;
}
