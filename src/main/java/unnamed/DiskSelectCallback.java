package unnamed;

/** Hears the disk selector's choice. */
public interface DiskSelectCallback {
}
