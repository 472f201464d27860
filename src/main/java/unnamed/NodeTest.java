package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

/** The node test of an XPath step: which nodes the step selects. */
public abstract class NodeTest {

    public abstract void accept(PathVisitor visitor) throws XPathException;

    /** Whether the test selects text rather than elements. */
    public abstract boolean matchesText();
}
