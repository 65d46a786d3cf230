package fennobex;

/** A model kept for a screen; cleared when another model replaces it. */
public interface ScreenModel {
   void clear();
}
