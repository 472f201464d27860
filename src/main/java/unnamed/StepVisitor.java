package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

/** Visits the predicates of an XPath's steps. */
public interface StepVisitor {

    void visit(ChildAxisStep step) throws XPathException;
}
