/*
 * A step expression that dispatches itself to a StepVisitor and renders its text through the
 * inherited format with ">".
 */
package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

public class ChildAxisStep extends StepExpr {
    public ChildAxisStep(String name, int i) {
        super(name, i);
    }

    @Override
    public void accept(StepVisitor visitor) throws XPathException {
        visitor.visit(this);
    }

    @Override
    public String toString() {
        return format(">");
    }
}
