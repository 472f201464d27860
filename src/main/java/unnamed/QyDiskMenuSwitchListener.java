package unnamed;

/** Hears the disk's menu switches change. */
public interface QyDiskMenuSwitchListener {
}
