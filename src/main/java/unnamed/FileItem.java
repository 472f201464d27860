package unnamed;

/** One row of a file browser's list: a file or folder, its name and its icon. */
public class FileItem {
    public String name;
    public String path;
    public boolean isFolder;
    public int iconRes;
}
