package unnamed;

/** Told which button closed a dialog. */
public interface DialogButtonListener {
    void onDialogButtonClick(ChoiceDialogResult result);
}
