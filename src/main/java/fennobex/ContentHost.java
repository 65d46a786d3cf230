package fennobex;

/** Hosts ad content; a kind-5 holder's host is also its ContentView. */
public interface ContentHost {
}
