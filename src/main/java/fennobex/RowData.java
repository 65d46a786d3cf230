package fennobex;

/** What one row of the entry tree shows; the row's class tells group rows from leaf rows. */
public class RowData {
   public String title;

   public RowData(int viewType) {
   }
}
