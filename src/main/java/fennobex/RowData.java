package fennobex;

/** What one row of the entry tree shows; viewType tells group rows from leaf rows. */
public class RowData {
   public final int viewType;
   public String title;

   public RowData(int viewType) {
      this.viewType = viewType;
   }
}
