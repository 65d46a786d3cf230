package fennobex;

/** Takes a track's format and samples. */
public interface TrackOutput {
   void format(MediaFormat format);

   void sampleData(int length, ByteReader data);

   void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
