package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

/** Visits the node tests of an XPath. */
public interface PathVisitor {

    void visit(TextNodeTest test) throws XPathException;
}
