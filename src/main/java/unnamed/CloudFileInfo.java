package unnamed;

/** A file of the cloud disk: whose it is, its name and its folder path. */
public class CloudFileInfo {
    public String ownerId;
    public String fileName;
    public String filePath;
}
