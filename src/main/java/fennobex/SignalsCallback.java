package fennobex;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** The remote end that receives signals (zze), an error (reportError) or an error message (zzf). */
public interface SignalsCallback {
   void zze(String signals) throws RemoteException;

   void reportError(zze error) throws RemoteException;

   void zzf(String error) throws RemoteException;
}
