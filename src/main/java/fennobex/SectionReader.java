package fennobex;

/** Reads the sections of a stream into a track. */
public interface SectionReader {
   void consume(ByteReader data);

   void initialize(TimeAdjuster adjuster, TrackOutputSink output, TrackIds ids);
}
