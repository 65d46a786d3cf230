/*
 * Tests TaggedHolder's ad-related roles; each role is chosen by the constructor used and, for the
 * five-argument form, by the kind number. Listeners are dynamic proxies made by rec: they log each
 * method name in log and its first argument in arg, and they throw RemoteException for the method
 * named in fail. expect compares the log with a comma-joined list and then clears it, so each
 * check covers only the calls made since the last one.
 */
package fennobex;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.*;
import com.google.android.gms.ads.mediation.*;
import com.google.android.gms.ads.nativead.NativeAd;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderAdsTest {
   List<String> log = new ArrayList<>();
   /**
    * Keeps the first argument of the latest call to each method, or null when that call had no
    * arguments.
    */
   Map<String, Object> arg = new HashMap<>();
   android.app.Application app = RuntimeEnvironment.getApplication();
   String fail = "";

   // Records calls; the method named in fail throws.
   <T> T rec(Class<T> c) {
      // The handler returns null for every method, so only methods that return void or an object
      // can be proxied without a NullPointerException.
      return c.cast(Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (p, m, a) -> {
         log.add(m.getName());
         arg.put(m.getName(), a == null ? null : a[0]);
         if (m.getName().equals(fail)) throw new RemoteException();
         return null;
      }));
   }

   void expect(String calls) {
      assertEquals(calls, String.join(",", log));
      log.clear();
   }

   static TaggedHolder th(Object p, Object s, Object t, int kind) {
      return new TaggedHolder(p, s, t, kind, false);
   }

   static Object creator(TaggedHolder h, AdapterCreator a) {
      h.setAdapterCreator(a);
      return ((AtomicReference<?>) h.tertiary).get();
   }

   @Test public void liteSdkAndCreator() {
      // Cleared first so that the shared instance is made here from app, not left over from an
      // earlier test.
      TaggedHolder.cachedInstance = null;
      var h = TaggedHolder.getOrCreateInstance(app);
      assertSame(h, TaggedHolder.getOrCreateInstance(app.getBaseContext()));
      assertEquals(Arrays.asList(app, null), Arrays.asList(h.primary, h.secondary));
      AdapterCreator a = new AdapterCreator() {}, b = new AdapterCreator() {};
      assertSame(a, creator(h, a));
      // A creator that is already set stays in place, so b is ignored.
      assertSame(a, creator(h, b));
      assertSame(b, creator(new TaggedHolder(app, () -> b), a));
      // A supplier that throws leaves the slot empty, so the later a is taken.
      assertSame(a, creator(new TaggedHolder(app, () -> { throw new RemoteException(); }), a));
   }

   @Test public void adLoadCallbacks() {
      NativeAd n = new NativeAd() {};
      th(rec(NativeAdHandler.class), "u", "t", 0).onNativeAdLoaded(n);
      assertSame(n, arg.get("handleNativeAd"));
      class Ad implements MediationInterscrollerAd, MediationInterstitialAd, MediationRewardedAd {}
      var ad = new Ad();
      var l = rec(MediationAdListener.class);
      var is = new InterscrollerState();
      var k23 = th(l, new Adapter() {}, is, 23);
      assertSame(l, ((InterscrollerCallback) k23.onSuccess(ad)).listener);
      fail = "onAdFailedToLoadMessage";
      // fail makes onAdFailedToLoadMessage throw, yet the exception does not reach the test; the
      // error passed to onAdFailedToLoad carries 0, the message and undefined.
      k23.onFailure("m");
      zze e = (zze) arg.get("onAdFailedToLoad");
      assertEquals("0m undefined", e.zza + e.zzb + " " + e.zzc);
      expect("handleNativeAd,onAdLoaded,onAdFailedToLoad,onAdFailedToLoadMessage");

      var fs = new FullscreenAdState();
      var k24 = th(rec(InterstitialAdListener.class), l, fs, 24);
      // A null ad yields no callback and logs onAdFailedToLoadMessage, which is the first entry of
      // the next expect.
      assertNull(k24.onSuccess(null));
      assertSame(l, ((FullscreenAdCallback) k24.onSuccess(ad)).listener);
      var k25 = th(rec(RewardedAdListener.class), l, fs, 25);
      k25.onSuccess(ad);
      assertEquals(Arrays.asList(ad, ad, ad), Arrays.asList(is.interscrollerAd, fs.interstitialAd, fs.rewardedAd));
      fail = "onAdFailedToLoad";
      k25.onFailure("x");
      // With fail set on onAdFailedToLoad, k25's failure logs that one call and no message call
      // follows.
      expect("onAdFailedToLoadMessage,onAdLoaded,onAdLoaded,onAdFailedToLoad");
   }

   @Test public void pageEngineAndStream() {
      var session = new NativeAdSession();
      (session.config = new NativeAdConfig()).videoOptions = new zzga();
      var video = rec(VideoHost.class);
      var page = th(session, (AdWebView) () -> video, rec(LoadResult.class), 0);
      page.onPageLoaded(true, 0, "", "");
      page.onPageLoaded(false, 404, "d", "u");
      var e = (LoadException) arg.get("fail");
      // The message ends in the failing URL u, and errorCode 1 is appended to it, giving u1.
      assertEquals("Native Video WebView failed to load. Error code: 404, Description: d, Failing URL: u1", e.getMessage() + e.errorCode);
      expect("applyOptions,complete,fail");

      var m = new EngineManager();
      JsEngine fresh = () -> log.add("fresh");
      m.currentEngine = rec(JsEngine.class);
      m.tracker = rec(EngineTracker.class);
      var k22 = th(fresh, new EngineEvent(), m, 22);
      k22.onResult(fresh);
      // With fresh already current, the second result only records again; no "fresh" appears in
      // the log, so fresh's own method is not called.
      k22.onResult(fresh);
      assertSame(fresh, m.currentEngine);
      expect("markDestroyable,record,record");
      assertEquals("loadNewJavascriptEngine success", arg.get("record"));
      // The receiver gets the holder's second and third values, which logs ab.
      th(new EventSource() {}, "a", "b", 0).onResult((EventReceiver) (s, a, b) -> log.add(a + b));
      expect("ab");

      var rs = new AdRequestState();
      (rs.request = new AdRequestInfo()).target = new AdTarget() {};
      var k26 = new TaggedHolder(rs, rs.request, null);
      assertSame(rs.request.target, k26.getInnerObject());
      // The three-argument form keeps the request target as its inner object and the AdMob adapter
      // class name in tertiary.
      assertEquals("com.google.ads.mediation.admob.AdMobAdapter", k26.tertiary);

      th((StreamSource) () -> log.add("close"), null, null, 0).setError(new java.io.IOException());
      expect("close");
   }

   @Test public void componentWiring() {
      var cfg = new AdConfigSource() {};
      var sig = new AdSignalSource() {};
      var b = th((SourceFactory) () -> cfg, (IndexFactory) () -> log, (SourceFactory) () -> sig, 0).create();
      assertEquals(Arrays.asList(cfg, log, sig), Arrays.asList(b.config, b.index, b.signals));
      class X implements Registry, Scheduler, Storage {}
      var x = new X();
      var g = (ComponentGraph) th((RegistryProvider) () -> x, (SchedulerProvider) () -> x, (StorageProvider) () -> x, 0).get();
      assertSame(x, g.storage);

      // Runnable::run makes the executor run inline, so the package name is already logged when
      // the next line runs.
      new TaggedHolder(app, Runnable::run, Context::getPackageName, v -> log.add((String) v));
      expect(app.getPackageName());

      class V implements ContentHost, ContentView {}
      var v = new V();
      assertSame(ViewRegistry.get().lookup(v, true), new TaggedHolder(v).secondary);
   }
}
