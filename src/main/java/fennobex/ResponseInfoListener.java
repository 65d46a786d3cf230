/*
 * Callback that is handed one zzu info object through onResponseInfo.
 */
package fennobex;

import com.google.android.gms.ads.internal.client.zzu;

public interface ResponseInfoListener {
   void onResponseInfo(zzu info);
}
