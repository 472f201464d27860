/*
 * Models the XPath text() node test as a shared instance that reports matching text, prints as
 * text() and dispatches itself to a PathVisitor.
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class TextNodeTest extends NodeTest {

   public static final TextNodeTest INSTANCE = new TextNodeTest();

   @Override
   public boolean matchesText() {
      return true;
   }

   @Override
   public void accept(final PathVisitor visitor) throws XPathException {
      visitor.visit(this);
   }

   @Override
   public String toString() {
      return "text()";
   }
}
