package fennobex;

/** The state kept for one content view. */
public final class ViewState {
   public final ContentView view;

   public ViewState(ContentView view) {
      this.view = view;
   }
}
