package fennobex;

/** What a StreamParser may hand back besides what it reads into its own model. */
public interface ParseResult {
}
