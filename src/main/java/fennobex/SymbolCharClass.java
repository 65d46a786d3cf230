package fennobex;

import java.util.List;

/** The characters of a list. */
public final class SymbolCharClass extends CharClass {
   private final List<Character> symbols;

   public SymbolCharClass(List<Character> symbols) {
      super('\0', '\0'); // no range: the list decides
      this.symbols = symbols;
   }

   @Override
   boolean contains(char c) {
      return symbols.contains(c);
   }

   @Override
   public int size() {
      return symbols.size();
   }
}
