package unnamed;

/** Hears the right chosen in the disk's quick permission dialog. */
public interface QuickPermissionSelectCallback {
}
