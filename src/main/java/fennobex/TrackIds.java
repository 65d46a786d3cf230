/*
 * The first generateNewId makes trackId 0; getFormatId gives it as decimal text.
 */
package fennobex;

/** Hands out track ids 0, 1, 2, ... */
public final class TrackIds {
   public int trackId = -1;

   public void generateNewId() {
      trackId++;
   }

   public String getFormatId() {
      return Integer.toString(trackId);
   }
}
