package unnamed;

/**
 * Told how a confirm dialog with an input bar was left: the button (-1 confirm, -2 cancel) and the
 * message typed in it.
 */
public interface DialogCallback {
    void onDialogButtonClick(RichInputState result);
}
