package fennobex;

/** One name/value pair of a DirItem. */
public final class Attribute {
   public final String name;
   public final String value;

   public Attribute(String name, String value) {
      this.name = name;
      this.value = value;
   }
}
