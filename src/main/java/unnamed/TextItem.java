package unnamed;

/** A send-confirm dialog's plain text line. */
public class TextItem extends ConfirmItem {
    public CharSequence title;
}
