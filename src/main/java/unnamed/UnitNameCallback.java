package unnamed;

/** Hears the display name of an item with its government unit. */
public interface UnitNameCallback {
    /** The newer display name. */
    void onName(String displayName);
}
