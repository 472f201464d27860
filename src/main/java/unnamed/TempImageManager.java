package unnamed;

/** Where a picture's working copy lies while it is edited (taken, cropped): beside it, under a ".temp" name. */
public final class TempImageManager {
    public static final TempImageManager instance = new TempImageManager();

    private TempImageManager() {
    }

    public String getTempImagePath(String path) {
        return path + ".temp";
    }
}
