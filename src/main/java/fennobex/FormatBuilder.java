/*
 * Holds a format's mime type and subsample offset, copied from a MediaFormat or set one at a time.
 */
package fennobex;

public final class FormatBuilder {
   String mimeType;
   /**
    * Stays Long.MAX_VALUE unless copied from a format.
    */
   public long subsampleOffsetUs = Long.MAX_VALUE;

   public FormatBuilder() {}

   /** Starts from the values of format. */
   public FormatBuilder(MediaFormat format) {
      mimeType = format.mimeType;
      subsampleOffsetUs = format.subsampleOffsetUs;
   }

   public FormatBuilder setMimeType(String mimeType) {
      this.mimeType = mimeType;
      return this;
   }
}
