/*
 * Tests further TaggedHolder roles, each picked by its constructor, from startup initializers and
 * an APK digest through view models and timed samples to JSON encoding. Helper classes record into
 * the static log, which each test clears before the calls it checks.
 */
package fennobex;

import static org.junit.Assert.*;

import android.content.*;
import android.os.*;
import androidx.appcompat.widget.Toolbar;
import at.mivania.android.fennobex.R;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
   static List<Object> log = new ArrayList<>();
   Context app = RuntimeEnvironment.getApplication();

   /**
    * A depends on B, B depends on nothing and C depends on itself, which forms a cycle; create
    * logs the simple class name.
    */
   static class A implements StartupInitializer {
      public Object create(Context c) { log.add(getClass().getSimpleName()); return new Object(); }
      public List<Class<?>> dependencies() { return List.of(B.class); }
   }
   static class B extends A {
      public List<Class<?>> dependencies() { return List.of(); }
   }
   static class C extends A {
      public List<Class<?>> dependencies() { return List.of(C.class); }
   }
   @Test public void startup() {
      var h = TaggedHolder.getSingleton(app);
      assertSame(h, TaggedHolder.getSingleton(app));
      var none = new HashSet<Class<?>>();
      var meta = new Bundle();
      meta.putString(A.class.getName(), "androidx.startup");
      meta.putString(C.class.getName(), "other");
      log.clear();
      // Only the entry whose value is androidx.startup is run, with its dependency B first, so the
      // log reads [B, A]; C, tagged other, is skipped.
      h.discoverComponents(meta);
      assertEquals("[B, A]", log.toString());
      // Instances are cached, while C's dependency on itself raises StartupException.
      assertSame(h.createInstance(A.class, none), h.createInstance(A.class, none));
      assertThrows(StartupException.class, () -> h.createInstance(C.class, none));
      meta.putString("no.Such", "androidx.startup");
      // A listed class that cannot be loaded also makes discovery fail.
      assertThrows(StartupException.class, () -> h.discoverComponents(meta));
   }
   Context apk(String path) {
      return new ContextWrapper(app) { public String getPackageResourcePath() { return path; } };
   }
   @Test public void apkDigest() throws IOException {
      var f = new File(app.getFilesDir(), "a.apk");
      Files.write(f.toPath(), new byte[] {1, 2, 3});
      assertEquals("039058c6f2c0cb492c533b0a4d14ef77cc0f78abccced5287d84a1a2011cfb81", TaggedHolder.apkDigest(apk(f.getPath())));
      // A path that does not exist gives an empty string.
      assertEquals("", TaggedHolder.apkDigest(apk(f.getPath() + "x")));
   }
   @Test public void toolbar() {
      var bar = new Toolbar(app);
      var icon = new android.graphics.drawable.ColorDrawable();
      bar.setNavigationIcon(icon);
      bar.setNavigationContentDescription("up");
      var h = new TaggedHolder(bar);
      // A null indicator removes the icon and the resource sets the description; passing 0 later
      // brings back the earlier description.
      h.setUpIndicator(null, R.string.androidx_startup);
      assertNull(bar.getNavigationIcon());
      assertEquals("androidx.startup", bar.getNavigationContentDescription());
      h.setNavigationDescription(0);
      assertEquals("up", bar.getNavigationContentDescription());
      assertSame(icon, h.getThemeUpIndicator());
   }
   static class M implements ScreenModel {
      boolean cleared;
      public void clear() { cleared = true; }
   }
   static class N extends M {}
   static class F implements ModelFactory {
      /**
       * Both creators that take extras throw AbstractMethodError, so the holder falls back to
       * createPlain; createWithExtras first logs the key it was given.
       */
      public ScreenModel createForRef(ClassRef c, ModelExtras e) { throw new AbstractMethodError(); }
      public ScreenModel createWithExtras(Class<?> c, ModelExtras e) {
         log.add(e.values.get(ExtrasKeys.VIEW_MODEL_KEY));
         throw new AbstractMethodError();
      }
      public ScreenModel createPlain(Class<?> c) { log.add(c); return new M(); }
   }
   @Test public void viewModels() {
      var store = new ModelStore();
      var h = new TaggedHolder(store, new F(), new ModelExtras());
      log.clear();
      var m = (M) h.getViewModel(new ClassRef(M.class), "k");
      assertSame(m, h.getViewModel(new ClassRef(M.class), "k"));
      // A different class under the same key replaces the stored model: the log gets k, M, k, N,
      // the first M is cleared and n is stored under k.
      var n = h.getViewModel(new ClassRef(N.class), "k");
      assertEquals(List.of("k", M.class, "k", N.class), log);
      assertTrue(m.cleared);
      assertSame(n, store.models.get("k"));
   }
   @Test public void namedValues() {
      var h = new TaggedHolder("name", 20);
      var node = (ValueNode) h.secondary;
      // Each new node becomes the next of the previous one; toString lists their values in order
      // and shows the int array by its contents.
      for (Object v : new Object[] {"a", null, new int[] {1, 2}}) {
         node = node.next = new ValueNode(13);
         node.value = v;
      }
      assertEquals("name{a, null, [1, 2]}", h.toString());
   }
   static class Out implements TrackOutputSink, TrackOutput {
      public TrackOutput track(int id, int type) { log.add(id + ":" + type); return this; }
      public void endTracks() { log.add("end"); }
      public void setSeekMap(SeekPoints s) { log.add(s); }
      public void format(MediaFormat f) { log.add("f" + f.subsampleOffsetUs); }
      public void sampleData(int n, ByteReader r) { log.add(n); }
      public void sampleMetadata(long t, int fl, int n, int o, Object c) { log.add("@" + t); }
   }
   @Test public void timedSamples() {
      var h = new TaggedHolder("m", 0);
      ByteReader d = () -> 4;
      assertThrows(IllegalStateException.class, () -> h.consume(d));
      var a = new TimeAdjuster(50);
      log.clear();
      h.initialize(a, new Out(), new TrackIds());
      h.consume(d);
      // The first consume writes nothing. After offsetUs is set to 10, a consume sends format f10
      // and a 4-byte sample stamped 50. Once lastUnadjustedUs is 100, the stamp becomes 110, and
      // at offset 20 a new format f20 comes first and the stamp is 120.
      a.offsetUs = 10;
      h.consume(d);
      a.lastUnadjustedUs = 100;
      h.consume(d);
      a.offsetUs = 20;
      h.consume(d);
      assertEquals("[0:5, f9223372036854775807, f10, 4, @50, 4, @110, f20, 4, @120]", log.toString());
   }
   @Test public void subtitleTracks() {
      var out = new Out();
      log.clear();
      var h = new TaggedHolder(out, new SubtitleParserFactory() {});
      // Track 1 of type 3 is wrapped and kept, so asking for it again gives the same wrapper;
      // track 2 of type 5 comes back unwrapped as the output itself.
      var t = (SubtitleTrackOutput) h.track(1, 3);
      assertSame(t, h.track(1, 3));
      assertSame(out, h.track(2, 5));
      h.endTracks();
      var s = new SeekPoints() {};
      h.setSeekMap(s);
      assertEquals(List.of("1:3", "2:5", "end", s), log);
   }
   @Test public void parallelTasks() throws Exception {
      var h = new TaggedHolder();
      // Awaiting before any task has been started does not block the test.
      h.awaitAndShutdown();
      log.clear();
      var tasks = (List<Runnable>) h.primary;
      tasks.add(() -> log.add("a"));
      tasks.add(() -> { throw new RuntimeException(); });
      h.startAll();
      // The latch reaches zero even though the second task throws.
      assertTrue(((CountDownLatch) h.tertiary).await(5, TimeUnit.SECONDS));
      h.awaitAndShutdown();
      assertEquals(List.of("a"), log);
   }
   @Test public void serviceLifecycle() {
      var h = new TaggedHolder(new EventOwner() {});
      var r = (EventRegistry) h.primary;
      h.postRunnable(LifecycleEvent.ON_CREATE);
      h.postRunnable(LifecycleEvent.ON_RESUME);
      // Before the main looper runs, the registry stands at level 1; idling the looper applies the
      // queued work and brings it to 3.
      assertEquals(1, r.level);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertEquals(3, r.level);
   }
   @Test public void encode() throws IOException {
      var objects = new HashMap<>();
      var h = new TaggedHolder(objects, new HashMap<>(), JsonEncoderContext.DEFAULT_ENCODER, 0, false);
      var report = new Report();
      var stream = new ByteArrayOutputStream();
      // Without an encoder registered for Report, encoding fails.
      assertThrows(EncodingException.class, () -> h.encode(report, stream));
      objects.put(Report.class, (ObjectEncoder) (v, c) -> c.add(((Report) v).values));
      report.values.put("id", 7);
      h.encode(report, stream);
      assertEquals("{\"id\":7}", stream.toString());
   }
}
