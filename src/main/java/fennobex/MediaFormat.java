package fennobex;

/** The format of a track; FormatBuilder makes one. */
public final class MediaFormat {
   public final String mimeType;
   /** Added to the sample times; Long.MAX_VALUE means they are relative. */
   public final long subsampleOffsetUs;

   public MediaFormat(FormatBuilder builder) {
      mimeType = builder.mimeType;
      subsampleOffsetUs = builder.subsampleOffsetUs;
   }
}
