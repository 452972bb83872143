// Stand-in for Play Billing's in-app billing service interface zze (the AIDL binder); Play Billing is not served.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zze {
    int zza(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;

    Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;

    Bundle zzf(int apiVersion, String packageName, String type, String continuationToken, String unused) throws RemoteException;

    Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extras) throws RemoteException;
}
