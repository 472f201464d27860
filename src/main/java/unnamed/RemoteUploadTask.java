/*
 * Background job for a video selection with imageUploadMode 3. It transfers only the first
 * selected path with startUploadByType, and RemoteUploadCallback handles the reply; the other
 * selected files are not sent.
 */
package unnamed;

public class RemoteUploadTask implements Runnable {
    public final AlbumSelectCallback selectCallback;

    public final String[] paths;

    public final Runnable onDone;

    public RemoteUploadTask(AlbumSelectCallback selectCallback, String[] paths, Runnable onDone) {
        this.selectCallback = selectCallback;
        this.paths = paths;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        FileTransferManager.getInstance().startUploadByType(FileTransferManager.getFileTypeByContentType(17), paths[0], new RemoteUploadCallback(this), selectCallback.options.uploadEnabled);
    }
}
