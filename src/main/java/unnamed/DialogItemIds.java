package unnamed;

/** Ids of the entries of the paint pad's leave dialog (exit editing, cancel). */
public final class DialogItemIds {
    private DialogItemIds() {
    }

    public static final int exit = 1;
    public static final int cancel = 2;
}
