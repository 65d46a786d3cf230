package fennobex;

/** One library on the licence list; key (section + title) finds its licence text. */
public final class LicenseItem {
   public final String key;
   public final String title;
   public final int icon;

   public LicenseItem(String section, String title, int icon) {
      this.key = section + title;
      this.title = title;
      this.icon = icon;
   }
}
