/*
 * A text node whose string is interned through Sparta when built; it is never an element, sends
 * itself to visitText, and prints as its text.
 */
package unnamed;

import com.hp.hpl.sparta.Sparta;

public class TextNode extends Node {

        public final String text;

        public TextNode(String text) {
            this.text = Sparta.intern(text);
        }

        @Override
        public void accept(NodeVisitor visitor) {
            visitor.visitText(this);
        }

        @Override
        public boolean isElement() { return false; }

        public String getText() { return text; }

        @Override
        public String toString() { return text; }
}
