package unnamed;

/** Handles the entry picked in the phone contacts dialog. */
public interface SysContactDialogHandler {
}
