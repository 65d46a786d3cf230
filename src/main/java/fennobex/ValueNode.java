package fennobex;

/** A node of a singly linked list of values; kind picks the use, as in TaggedHolder. */
public final class ValueNode {
   public final int kind;
   public Object value;
   public ValueNode next;

   public ValueNode(int kind) {
      this.kind = kind;
   }
}
