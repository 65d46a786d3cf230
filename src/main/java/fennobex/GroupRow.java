package fennobex;

/** The row of a group, which opens and closes. */
public final class GroupRow extends RowData {
   public static final int VIEW_TYPE = 1;

   public GroupRow(int viewType) {
      super(viewType);
   }
}
