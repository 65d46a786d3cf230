package fennobex;

/** Where a page load ends, once: complete or fail. */
public interface LoadResult {
   void complete();

   void fail(LoadException e);
}
