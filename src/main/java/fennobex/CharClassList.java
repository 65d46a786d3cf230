package fennobex;

import java.util.ArrayList;

/** The character classes a password's strength is measured against. */
public final class CharClassList {
   public final ArrayList<CharClass> classes;

   public CharClassList(int capacity) {
      classes = new ArrayList<>(capacity);
   }

   public void add(CharClass charClass) {
      classes.add(charClass);
   }
}
