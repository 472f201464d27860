package unnamed;

/** Visits the nodes of an XML document. */
public interface NodeVisitor {

    void visitText(TextNode node);
}
