/*
 * Callback handed the error object when an ad fails.
 */
package fennobex;

import com.google.android.gms.ads.internal.client.zze;

public interface AdFailureListener {
   void onAdFailed(zze error);
}
