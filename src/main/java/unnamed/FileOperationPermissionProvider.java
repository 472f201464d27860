package unnamed;

/** A file's operation rights, asked from the disk and answered later. */
public interface FileOperationPermissionProvider {
    void requestPermission(String fileId, String docId, String storeId, String spaceId, FileOperationCallback callback);

    boolean canEdit();

    boolean canDownload();

    boolean canShare();

    boolean canPrint();

    boolean canComment();

    boolean canCopy();

    boolean canSave();

    boolean canManage();
}
