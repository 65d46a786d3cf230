/*
 * Robolectric tests of the many roles ComponentHolder plays, each selected by the constructor it
 * is built with. The roles covered are vendor id storage, status marking, weight estimation, state
 * permutation, the action bar home indicator, spinner setting persistence, pager paging, fragment
 * result routing, starting a request, response delivery and a thread pool. Most tests wrap a real
 * or fake target in a holder, make one or two calls, then check the target's state or the recorded
 * calls in got.
 */
package fennobex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.view.View;
import android.widget.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentHolderTest {
   static final String ID = "vendor_scoped_gpid_v2_id", TIME = "vendor_scoped_gpid_v2_creation_time";
   final Context app = RuntimeEnvironment.getApplication();
   final List<Object> got = new ArrayList<>();

   @Test
   public void vendorIds() throws Exception {
      // Both singletons are reset so that getInstance builds afresh and writes an id and creation
      // time to the vendor_ids file.
      ComponentHolder.instance = null;
      VendorIdStore.instance = null;
      ComponentHolder h = ComponentHolder.getInstance(app);
      assertSame(h, ComponentHolder.getInstance(app));
      SharedPreferences prefs = app.getSharedPreferences("vendor_ids", Context.MODE_PRIVATE);
      String id = prefs.getString(ID, "");
      assertTrue(id.length() > 0 && prefs.getLong(TIME, 0) > 0);
      // Building another holder keeps an existing id; after clearVendorIds removes both keys, the
      // next construction writes a different id.
      new ComponentHolder(app);
      assertEquals(id, prefs.getString(ID, ""));
      h.clearVendorIds();
      assertFalse(prefs.contains(ID) || prefs.contains(TIME));
      new ComponentHolder(app);
      assertNotEquals(id, prefs.getString(ID, id));
   }

   @Test
   public void status() {
      StatusHolder s = new StatusHolder();
      ComponentHolder h = new ComponentHolder(0, s);
      // markSucceeded stores 1 and markFailed stores -1 in the target's status.
      h.markSucceeded(null);
      assertEquals(1, s.status.get());
      h.markFailed(null);
      assertEquals(-1, s.status.get());
   }

   @Test
   public void strength() {
      ComponentHolder h = new ComponentHolder(3);
      // A kind 3 holder weighs strings: "abcd1234" gives about 41.36, the empty string gives 0 and
      // a single é gives exactly 7; a kind 17 holder leaves target as an empty list.
      assertEquals(41.36, h.estimateWeight("abcd1234"), 0.01);
      assertEquals(0, h.estimateWeight(""), 0);
      assertEquals(7, h.estimateWeight("\u00e9"), 1e-9);
      assertEquals(Collections.emptyList(), new ComponentHolder(17).target);
   }

   @Test
   public void permutation() throws Exception {
      // Each public field is set to the hash of its own name, so the expected value can be written
      // from field names alone.
      CipherState state = new CipherState();
      for (Field f : CipherState.class.getFields()) {
         f.setInt(state, f.getName().hashCode());
      }
      new ComponentHolder(0, state).permuteState(null, null);
      // s18 becomes s16 ^ (s14 ^ s13 & s7 ^ s15) ^ s17 ^ s18 of the starting words.
      assertEquals("s16".hashCode() ^ ("s14".hashCode() ^ "s13".hashCode() & "s7".hashCode() ^ "s15".hashCode())
            ^ "s17".hashCode() ^ "s18".hashCode(), state.s18);
   }

   @Test
   public void homeIndicator() {
      // This runs with the default theme and with a NoActionBar theme, through a kind 1 holder on
      // the activity and through one on a CompatDelegate. With no bar, the themed context is the
      // activity; otherwise it is the bar's. Once home-as-up is on, the ImageButton described as
      // Cancel must show the icon that was set.
      for (int theme : new int[] {0, android.R.style.Theme_Material_NoActionBar}) {
         var c = Robolectric.buildActivity(HostActivity.class);
         c.get().setTheme(theme);
         HostActivity act = c.setup().get();
         var bar = act.getActionBar();
         for (ComponentHolder h : new ComponentHolder[] {new ComponentHolder(1, act), new ComponentHolder(0, new CompatDelegate(act))}) {
            ColorDrawable icon = new ColorDrawable();
            h.setHomeIndicator(icon, android.R.string.ok);
            h.setHomeContentDescription(android.R.string.cancel);
            assertFalse(h.hasHomeAsUp());
            assertSame(bar == null ? act : bar.getThemedContext(), h.getThemedContext());
            if (bar != null) {
               bar.setDisplayHomeAsUpEnabled(true);
               assertTrue(h.hasHomeAsUp());
               ArrayList<View> views = new ArrayList<>();
               act.getWindow().getDecorView().findViewsWithText(views, "Cancel", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
               assertSame(icon, ((ImageButton) views.get(0)).getDrawable());
               assertNotNull(h.getHomeAsUpIndicator());
               bar.setDisplayHomeAsUpEnabled(false);
            }
         }
      }
   }

   @Test
   public void setting() {
      // AppConfig.init must run first so that onIndexChanged can store index 2 under choice;
      // restoreState then moves the spinner back from the manual selection of 1.
      AppConfig.init(app);
      Spinner sp = new Spinner(app);
      sp.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
      ComponentHolder h = new ComponentHolder(0, new BasicSetting("choice", sp));
      h.onIndexChanged(2);
      assertEquals(2, AppConfig.current().getInt("choice", -1));
      sp.setSelection(1);
      h.restoreState(null);
      assertEquals(2, sp.getSelectedItemPosition());
   }

   /**
    * With two pages, onPageNext moves to page 1 and hides the first child; on the last page it
    * stays, and with userInputEnabled false it does not move.
    */
   @Test
   public void pager() {
      PagerView pager = new PagerView(app);
      pager.addView(new View(app));
      pager.addView(new View(app));
      ComponentHolder h = new ComponentHolder(0, new PagerAccessibility(pager));
      assertTrue(h.onPageNext(pager));
      assertEquals(1, pager.getCurrentItem());
      assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
      h.onPageNext(pager);
      assertEquals(1, pager.getCurrentItem());
      pager.setCurrentItemInternal(0, false);
      pager.userInputEnabled = false;
      h.onPageNext(pager);
      assertEquals(0, pager.getCurrentItem());
   }

   /**
    * The first result arrives with no launched fragment, then "f" and "gone" are queued. Two
    * FragmentManager log entries appear by the second result, and over all three results only "f"
    * receives request code 7, the result code and the intent.
    */
   @Test
   public void fragmentResult() {
      FragmentHost host = new FragmentHost(who -> who.equals("f") ? (c, r, d) -> got.addAll(Arrays.asList(c, r, d)) : null);
      ComponentHolder h = new ComponentHolder(0, host);
      ActivityResultData data = new ActivityResultData(Activity.RESULT_OK, new Intent());
      h.onActivityResult(data);
      host.launchedFragments.add(new LaunchedFragmentInfo("f", 7));
      host.launchedFragments.add(new LaunchedFragmentInfo("gone", 8));
      h.onActivityResult(data);
      assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());
      h.onActivityResult(data);
      assertEquals(Arrays.asList(7, Activity.RESULT_OK, data.data), got);
   }

   @Test
   public void request() throws Exception {
      // start runs the supplier and its future yields "part", which the RequestComponent from zzd
      // also keeps as its payload.
      ComponentHolder h = new ComponentHolder(0, false);
      assertEquals("part", h.start(new BooleanSetting(new ComponentConfig()), () -> "part").get());
      assertEquals("part", ((RequestComponent) h.zzd()).zzb().getPayload());
   }

   @Test
   public void delivery() {
      // postResponse marks the request delivered at once but runs the listener only once the main
      // looper is idled, leaving the post-response and done markers in that order.
      ComponentHolder h = new ComponentHolder(new Handler(Looper.getMainLooper()));
      NetworkRequest request = new NetworkRequest();
      NetworkResponse response = new NetworkResponse("r");
      h.postResponse(request, response, got::add);
      assertTrue(request.delivered && got.isEmpty());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Arrays.asList(response), got);
      assertEquals(Arrays.asList("post-response", "done"), request.markers);
   }

   @Test
   public void pool() throws Exception {
      // target becomes a ThreadPoolExecutor whose threads come from the given factory, as the
      // reported thread name shows; shutdown then ends the pool.
      ThreadPoolExecutor pool = (ThreadPoolExecutor) new ComponentHolder((PoolThreadFactory) r -> new Thread(r, "pooled")).target;
      assertEquals("pooled", pool.submit(() -> Thread.currentThread().getName()).get());
      pool.shutdown();
   }
}
