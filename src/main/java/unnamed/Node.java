package unnamed;

/** A node of an XML document: hands itself to a visitor by its kind. */
public abstract class Node {

    public abstract void accept(NodeVisitor visitor);

    public abstract boolean isElement();
}
