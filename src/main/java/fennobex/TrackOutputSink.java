package fennobex;

/** Where the tracks of a stream go. */
public interface TrackOutputSink {
   TrackOutput track(int id, int type);

   void endTracks();

   void setSeekMap(SeekPoints seekPoints);
}
