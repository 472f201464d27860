/*
 * commonmark delimiter processor that turns text between runs of two tildes into a Strikethrough
 * node. The parser calls getDelimiterUse to decide how many tildes to consume, then calls process
 * to move the nodes between opener and closer under the new node.
 */
package unnamed;

import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.node.Node;
import org.commonmark.node.Text;
import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;

public class StrikethroughDelimiterProcessor implements DelimiterProcessor {
    @Override
    public char getOpeningCharacter() {
        return '~';
    }

    @Override
    public char getClosingCharacter() {
        return '~';
    }

    @Override
    public int getMinLength() {
        return 2;
    }

    @Override
    public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // Both runs need at least two tildes, and then exactly two are used from each; for
        // example, ~~~ with ~~ uses 2, while ~ with ~~ uses 0.
        return opener.length() >= 2 && closer.length() >= 2 ? 2 : 0;
    }

    @Override
    public void process(Text opener, Text closer, int delimitersUsed) {
        Node deltaNode = new Strikethrough();

        Node tmp;
        for(Node node = opener.getNext(); node != null && node != closer; node = tmp) {
            // The successor is read before node is handed to deltaNode.appendChild.
            tmp = node.getNext();
            deltaNode.appendChild(node);
        }

        opener.insertAfter(deltaNode);
    }
}
