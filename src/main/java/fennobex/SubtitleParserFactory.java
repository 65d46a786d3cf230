package fennobex;

/** Makes the parsers of subtitle samples; handed on unread. */
public interface SubtitleParserFactory {}
