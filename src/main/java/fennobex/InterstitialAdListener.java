package fennobex;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Hears how an interstitial (or rewarded) ad load ended. */
public interface InterstitialAdListener {
   void onAdLoaded() throws RemoteException;

   void onAdFailedToLoad(zze error) throws RemoteException;

   void onAdFailedToLoadMessage(String message) throws RemoteException;
}
