package unnamed;

/** Hears the document or file chosen from the disk. */
public interface WedriveSelectCallback {
}
