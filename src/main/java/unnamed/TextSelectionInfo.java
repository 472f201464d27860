package unnamed;

/** The part of a message's text selected now, with its offsets in the text. */
public class TextSelectionInfo {
    public final CharSequence selectedText;
    public final int startOffset;
    public final int endOffset;

    public TextSelectionInfo(CharSequence selectedText, int startOffset, int endOffset) {
        this.selectedText = selectedText;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
