package unnamed;

/** What a web editor page tells its screen through the JS API handlers. */
public interface ActivityCallbacks {
    /** The page's content was edited. */
    void onDocContentChange();

    /** The editor's logic is loaded and takes commands. */
    void onLogicReady();

    /** The format state at the cursor changed. */
    void onToolbarStateChange(ToolbarState state);
}
