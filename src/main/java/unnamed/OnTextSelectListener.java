package unnamed;

/**
 * Hears the part of a message's text that the reader selected: the text, the whole text, the
 * selection's start and end points in the view and its offsets; reversed when it was dragged
 * backwards.
 */
public interface OnTextSelectListener {
    void onTextSelected(CharSequence selectedText, CharSequence fullText, int startX, int startY, int endX, int endY,
            int startOffset, int endOffset, boolean reversed);
}
