package fennobex;

/** A JavaScript engine; one that is replaced is marked destroyable. */
public interface JsEngine extends JsEngineHandle {
   void markDestroyable();
}
