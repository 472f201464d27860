package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A document's text node, the XPath text() test and an attribute comparison, each handed to its visitor. */
public class XPathNodesTest {
    @Test
    public void nodesAndStepsGoToTheirVisitors() throws Exception {
        List<Object> seen = new ArrayList<>();
        TextNode node = new TextNode(new String("hello"));
        assertSame(node.getText(), new TextNode(new String("hello")).getText());
        node.accept(seen::add);
        PathVisitor pathVisitor = seen::add;
        TextNodeTest.INSTANCE.accept(pathVisitor);
        ChildAxisStep step = new ChildAxisStep("size", 3);
        StepVisitor stepVisitor = seen::add;
        step.accept(stepVisitor);
        assertEquals(List.of(node, TextNodeTest.INSTANCE, step), seen);
        assertTrue(TextNodeTest.INSTANCE.matchesText());
        assertEquals("text()", TextNodeTest.INSTANCE.toString());
        assertEquals("[@size>'3']", step.toString());
    }
}
