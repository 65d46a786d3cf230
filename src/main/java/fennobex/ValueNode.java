package fennobex;

/** A node of a singly linked list of values; kind is not used here. */
public final class ValueNode {
   public Object value;
   public ValueNode next;

   public ValueNode(int kind) {
   }
}
