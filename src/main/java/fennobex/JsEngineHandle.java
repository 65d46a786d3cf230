package fennobex;

/** A loaded JavaScript engine as its load hands it over. */
public interface JsEngineHandle {
}
