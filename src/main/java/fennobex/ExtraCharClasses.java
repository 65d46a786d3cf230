package fennobex;

import java.util.ArrayList;

public final class ExtraCharClasses {
   /** A new list of the classes outside ASCII: Latin-1 (128 characters) and the rest of the BMP. */
   public static ArrayList<CharClass> create() {
      ArrayList<CharClass> classes = new ArrayList<>(2);
      classes.add(new CharClass('\u0080', '\u00ff'));
      classes.add(new CharClass('\u0100', '\uffff'));
      return classes;
   }
}
