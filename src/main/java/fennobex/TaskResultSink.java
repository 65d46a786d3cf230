package fennobex;

/** Takes the result of a LoadTask through onResult. */
public interface TaskResultSink extends ResultCallback {
}
