package unnamed;

/**
 * The interceptor the disk selector launchers (QyDiskLauncher.obtainFileSelectorIntent / obtainDiskSelectorIntent)
 * hand the disk page host with QyDiskFlutterActivity.setInterceptor; the host keeps it for the page it opens.
 */
public interface FlutterActivityInterceptor {
}
