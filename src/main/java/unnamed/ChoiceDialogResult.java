package unnamed;

/** The button a dialog was closed with (-1 positive, -2 negative) and the text typed in it, if any. */
public class ChoiceDialogResult {
    public final int which;
    private final String text;

    public ChoiceDialogResult(int which, String text) {
        this.which = which;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
