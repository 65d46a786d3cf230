package fennobex;

/** A view that shows ad content. */
public interface ContentView {
}
