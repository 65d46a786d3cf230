package fennobex;

/** The accessibility actions of a pager. */
public final class PagerAccessibility {
   public final PagerView pager;

   public PagerAccessibility(PagerView pager) {
      this.pager = pager;
   }
}
