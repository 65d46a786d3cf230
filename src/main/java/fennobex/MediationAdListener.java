/*
 * Receives how a mediation ad load ended: success, or failure given as an error object, a message
 * with a code, or a code alone.
 */
package fennobex;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Hears how a mediation ad load ended. */
public interface MediationAdListener {
   void onAdLoaded() throws RemoteException;

   void onAdFailedToLoad(zze error) throws RemoteException;

   void onAdFailedToLoadMessage(String message, int code) throws RemoteException;

   void onAdFailedToLoadCode(int code) throws RemoteException;
}
