package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a message item's content refresh gives back: its one-line summary and the text parts
 * (title, content lines) that were built on the way.
 */
public class RefreshResult {
    public CharSequence content;
    public final List<CharSequence> parts = new ArrayList<>();
    private CharSequence summary;

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    /** The item's text is its one-line summary. */
    public void setText(CharSequence text) {
        setSummary(text);
    }

    public CharSequence getSummary() {
        return summary;
    }

    /** A part built on the way; the latest one added is the summary (a title goes in before it). */
    public void add(CharSequence part) {
        parts.add(part);
        summary = part;
    }

    public void addContent(CharSequence part) {
        parts.add(part);
        content = part;
    }
}
