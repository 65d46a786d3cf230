package fennobex;

/** Where a stream can be sought to; handed on unread. */
public interface SeekPoints {}
