package fennobex;

import java.util.ArrayList;

/** A network request and the markers of its progress. */
public final class NetworkRequest {
   public boolean delivered;
   public final ArrayList<String> markers = new ArrayList<>();

   /** Marks the response as delivered. */
   public void zzq() {
      delivered = true;
   }

   /** Adds a progress marker. */
   public void zzm(String marker) {
      markers.add(marker);
   }
}
