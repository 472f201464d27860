package unnamed;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.text.TextContentRenderer;

/**
 * Turns a markdown message's content into the plain text a summary or forward preview shows.
 */
public final class RichContentConverter {
    private static final Parser PARSER = Parser.builder().build();
    private static final TextContentRenderer RENDERER = TextContentRenderer.builder().build();

    private RichContentConverter() {
    }

    /** The markdown as plain text; the options (link, image, mention and style handlers) are unused when none is given. */
    public static CharSequence convert(String markdown, Object... options) {
        if (markdown == null || markdown.isEmpty()) {
            return "";
        }
        Node document = PARSER.parse(markdown);
        return RENDERER.render(document).trim();
    }
}
