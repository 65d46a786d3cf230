package fennobex;

/** The look of the tree rows at one depth (the last style serves all deeper ones): row height in dp. */
public final class LevelStyle {
   public int lineHeight = TreeView.baseLineHeight;

   public LevelStyle(int level) {
   }
}
