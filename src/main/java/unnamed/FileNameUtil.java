package unnamed;

/** Folder names of the app's files. */
public final class FileNameUtil {
    private FileNameUtil() {
    }

    /** The app's own folder, with a trailing separator. */
    public static String getRootDir() {
        return DownloadPathProvider.getRootDir();
    }
}
