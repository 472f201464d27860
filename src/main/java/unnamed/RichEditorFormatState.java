package unnamed;

/** The formats that apply where the rich editor's caret stands. */
public class RichEditorFormatState {
    private final boolean bold;
    private final boolean orderedList;
    private final boolean unorderedList;

    public RichEditorFormatState(boolean bold, boolean orderedList, boolean unorderedList) {
        this.bold = bold;
        this.orderedList = orderedList;
        this.unorderedList = unorderedList;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isOrderedList() {
        return orderedList;
    }

    public boolean isUnorderedList() {
        return unorderedList;
    }
}
