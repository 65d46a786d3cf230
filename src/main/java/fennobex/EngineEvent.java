package fennobex;

/** One JavaScript engine load, reported once it ends. */
public class EngineEvent {
   private boolean success;

   public void setSuccess(boolean success) {
      this.success = success;
   }

   public String toReport() {
      return "loadNewJavascriptEngine " + (success ? "success" : "failure");
   }
}
