package unnamed;

/** Hears the disk selector's choice: the interceptor that the disk selector launchers hand the page host. */
public interface DiskSelectCallback extends FlutterActivityInterceptor {
}
