package fennobex;

/**
 * A subtitle track: format and samples go on to the wrapped output. Nothing parses the samples,
 * so the parser factory is not kept.
 */
public final class SubtitleTrackOutput implements TrackOutput {
   private final TrackOutput output;

   public SubtitleTrackOutput(TrackOutput output, SubtitleParserFactory factory) {
      this.output = output;
   }

   @Override
   public void format(MediaFormat format) {
      output.format(format);
   }

   @Override
   public void sampleData(int length, ByteReader data) {
      output.sampleData(length, data);
   }

   @Override
   public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
      output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
   }
}
