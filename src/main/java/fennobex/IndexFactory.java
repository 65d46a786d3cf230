package fennobex;

/** Makes an ad component's key index. */
public interface IndexFactory {
   Object create();
}
