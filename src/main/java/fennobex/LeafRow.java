package fennobex;

/** The row of an item. */
public final class LeafRow extends RowData {
   public static final int VIEW_TYPE = 2;

   public LeafRow(int viewType) {
      super(viewType);
   }
}
