/* Stand-in for the ad service's lite SDK interface (ad services are not rebuilt): gives its adapter creator. */
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import fennobex.AdapterCreator;

public interface zzcw {
   AdapterCreator getAdapterCreator() throws RemoteException;
}
