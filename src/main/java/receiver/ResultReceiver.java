/*
 * Parcelable carrier of a result callback that can cross processes. Reading from a parcel recovers
 * the sender's IResultReceiver. Writing lazily creates a LocalBinder whose send calls are routed
 * into onReceiveResult, so a subclass overrides that method to receive results.
 */
package receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import android.support.v4.os.IResultReceiver;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    public IResultReceiver receiver;

    public class LocalBinder extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            onReceiveResult(resultCode, resultData);
        }

    }

    public ResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IResultReceiver resultReceiver;
        // A null binder in the parcel leaves receiver null, so writing this object later creates a
        // fresh LocalBinder.
        if (binder == null) {
            resultReceiver = null;
        } else {
            // Within one process the binder hands back its own IResultReceiver, which is used
            // directly; otherwise asInterface wraps the binder in a proxy that calls across
            // processes.
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            resultReceiver = localInterface != null && localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : IResultReceiver.Stub.asInterface(binder);
        }
        receiver = resultReceiver;
    }

    /**
     * Empty by default; a subclass overrides it to handle results sent through LocalBinder.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@androidx.annotation.NonNull Parcel dest, int flags) {
        // The lock stops concurrent writes from creating two LocalBinders, so every parcel carries
        // the same binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new LocalBinder();
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final Creator<ResultReceiver> CREATOR = new Creator() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
}
