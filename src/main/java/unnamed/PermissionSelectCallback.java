package unnamed;

/** Hears the right chosen on the disk's permission select screen. */
public interface PermissionSelectCallback {
}
