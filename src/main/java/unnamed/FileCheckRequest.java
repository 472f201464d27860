package unnamed;

/** One file-safety check of a message's files: the message, the file's md5 and how it is sent. */
public class FileCheckRequest {
    public long localId;
    public String md5;
    public boolean isForward;
    public boolean containsFile;

    public FileCheckRequest(long localId, String md5, boolean isForward, boolean containsFile) {
        this.localId = localId;
        this.md5 = md5;
        this.isForward = isForward;
        this.containsFile = containsFile;
    }
}
