package unnamed;

import com.hp.hpl.sparta.xpath.XPathException;

/** An XPath step's predicate comparing an attribute, by its name, with a number. */
public abstract class StepExpr {

    public final String name;

    public final int value;

    public StepExpr(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public abstract void accept(StepVisitor visitor) throws XPathException;

    /** The predicate's text with the given comparison, as [@name>'value']. */
    protected String format(String op) {
        return "[@" + name + op + "'" + value + "']";
    }
}
