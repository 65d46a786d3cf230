package fennobex;

/** Names an entry of a ComponentGraph. */
public final class Token {
   public final int id;
   public final byte flags;

   public Token(int id, byte flags) {
      this.id = id;
      this.flags = flags;
   }
}
