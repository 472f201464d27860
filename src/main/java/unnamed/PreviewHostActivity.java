package unnamed;

/** A screen that hosts a file preview: told when the preview opens over it and when it closes. */
public interface PreviewHostActivity {
    void setPreviewing(boolean previewing);

    void onPreviewClosed();
}
