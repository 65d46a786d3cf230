package fennobex;

/** Turns stream timestamps into playback times; TIME_UNSET marks a time not known yet. */
public final class TimeAdjuster {
   public static final long TIME_UNSET = -9223372036854775807L;
   public long lastUnadjustedUs = TIME_UNSET;
   public long offsetUs = TIME_UNSET;
   private final long firstSampleUs;

   public TimeAdjuster(long firstSampleTimestampUs) {
      firstSampleUs = firstSampleTimestampUs;
   }

   public long firstSampleTimestampUs() {
      return firstSampleUs;
   }

   public long timestampOffsetUs() {
      return offsetUs;
   }
}
