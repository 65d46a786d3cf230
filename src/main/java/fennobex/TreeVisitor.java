package fennobex;

/** Is shown each item of a document. */
public interface TreeVisitor {
   void visit(DirItem item);
}
