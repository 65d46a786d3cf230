/*
 * Robolectric tests of ComponentHolder's ad-related roles. Each holder is built from a kind number
 * and a target object. The tests cover signal callbacks, creation-failure JSON, result dispatch by
 * kind, click forwarding and the ad loader provider graph. Callbacks record what they receive into
 * got. Setting fail makes add throw RemoteException, which checks that the holder logs such errors
 * under the tag Ads and goes on.
 */
package fennobex;

import static org.junit.Assert.*;

import android.os.RemoteException;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderAdsTest {
   final List<Object> got = new ArrayList<>();
   boolean fail;

   void add(Object o) throws RemoteException {
      got.add(o);
      if (fail) throw new RemoteException();
   }

   @Test
   public void signalsAndLoggedRemoteErrors() {
      ComponentHolder holder = new ComponentHolder(0, new SignalsCallback() {
         public void zze(String s) throws RemoteException { add(s); }
         public void reportError(zze e) throws RemoteException { add(e.zza + e.zzb); }
         public void zzf(String s) throws RemoteException { add("f" + s); }
      });
      holder.onSuccess("sig");
      holder.onFailure(new AdError(3, "m", "d"));
      holder.onFailure("x");
      fail = true;
      holder.onSuccess("lost");
      holder.onFailure(new AdError(4, "n", "d"));
      holder.onFailure("y");
      // All six calls reach the callback even while it throws: an AdError arrives as code plus
      // message, such as "3m", and a string arrives through zzf, which the callback prefixes with
      // f.
      assertEquals(List.of("sig", "3m", "fx", "lost", "4n", "fy"), got);
      // Each of the three calls made while fail was set leaves one Ads log entry carrying its
      // RemoteException.
      assertEquals(3, ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.throwable instanceof RemoteException).count());
   }

   @Test
   public void creationFailureAsJson() throws Exception {
      // The failure reaches the PublisherWebView as one JSON string holding the name, the
      // timestamp and the error code.
      new ComponentHolder(0, (PublisherWebView) got::add).reportCreationFailure(42L);
      JSONObject json = new JSONObject((String) got.get(0));
      assertEquals("creation", json.getString("name"));
      assertEquals(42L, json.getLong("timestamp"));
      assertEquals("nativeObjectNotCreated", json.getString("errorCode"));
   }

   /**
    * handleResult acts on the kind. Kind 18 runs the EngineHolder's runnable once, kind 22 passes
    * the error, kind 23 passes the response info and kind 5 passes the event. A kind 22 holder
    * that holds a zzu fails with ClassCastException.
    */
   @Test
   public void handleResultByKind() {
      int[] released = {0};
      new ComponentHolder(18, new EngineHolder(() -> released[0]++)).handleResult((EngineReference) () -> {});
      assertEquals(1, released[0]);
      zze error = new zze(1, "m", "d");
      new ComponentHolder(22, error).handleResult((AdFailureListener) got::add);
      zzu info = new zzu();
      new ComponentHolder(23, info).handleResult((ResponseInfoListener) got::add);
      AdEvent event = new AdEvent();
      new ComponentHolder(5, event).handleResult((AdEventListener) got::add);
      assertEquals(List.of(error, info, event), got);
      assertThrows(ClassCastException.class, () -> new ComponentHolder(22, info).handleResult((AdFailureListener) got::add));
   }

   @Test
   public void clickReachesHandler() {
      new ComponentHolder(0, (ClickHandler) () -> got.add("click")).zza(true, 1, "a", "b");
      assertEquals(List.of("click"), got);
   }

   /**
    * With a component, context, unit id and size, target becomes a CachedProvider whose AdLoader
    * is made once and then reused. The loader gets the given context, size and unit id, plus the
    * component's event bus. Its inner Loader shares the loader's first and second parts, and the
    * first part is a kind 11 holder.
    */
   @Test
   public void adLoaderGraph() {
      var context = RuntimeEnvironment.getApplication();
      zzs size = new zzs();
      AdsComponent component = new AdsComponent(Object::new, Object::new, () -> context, Object::new,
            CachedProvider.of(Object::new), CachedProvider.of(Object::new));
      CachedProvider<?> provider = (CachedProvider<?>) new ComponentHolder(component, context, "unit", size).target;
      AdLoaderProvider.AdLoader loader = (AdLoaderProvider.AdLoader) provider.get();
      assertSame(loader, provider.get());
      assertSame(context, loader.context);
      assertSame(size, loader.adSize);
      assertEquals("unit", loader.adUnitId);
      assertSame(component.eventBusProvider.get(), loader.eventBus);
      LoaderProvider.Loader inner = (LoaderProvider.Loader) loader.loader;
      assertSame(loader.first, inner.first);
      assertSame(loader.second, inner.second);
      assertEquals(11, ((ComponentHolder) loader.first).kind);
   }
}
