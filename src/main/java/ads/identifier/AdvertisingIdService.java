/*
 * Client side of a Binder interface for reading an advertising identifier and setting the
 * limit-ad-tracking flag. Proxy wraps a remote IBinder. Each call fills a data parcel with the
 * interface token and its arguments, sends it under a fixed transaction code, then reads the reply
 * in the order the service wrote it.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException;

    public abstract static class Stub extends Binder implements AdvertisingIdService{
        public static final int NO_FLAGS = 0;

        public static class Proxy implements AdvertisingIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks, or the far side
                    // rejects the call.
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Transaction code 1 selects getId and code 2 selects
                    // setLimitAdTrackingEnabled, so the service must use the same numbering.
                    if (!remote.transact(1, data, reply, 0)) {
                        int unusedFlags = NO_FLAGS;
                    }
                    // Rethrows any exception the service wrote into the reply, before the result
                    // is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException {
                boolean result = true;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // The boolean travels as an int: true becomes 1 and false becomes 0.
                    data.writeInt(enabled ? 1 : 0);
                    if (!remote.transact(2, data, reply, 0)) {
                        int unusedFlags = NO_FLAGS;
                    }
                    reply.readException();
                    // Any nonzero reply counts as true; only 0 yields false.
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
