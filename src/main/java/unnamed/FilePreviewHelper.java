package unnamed;

import com.tencent.weworklocal.foundation.logic.FileCheckService;
import com.tencent.wework.foundation.model.pb.Crtxcgi;

/**
 * The file preview's safety check of a received file (the corp's file check, FileCheckService).
 * While the check has not passed, the file neither opens nor previews online, a download waits for
 * it and the page's state views stay as they are; when the result comes the page redraws, and a
 * download or an open that waited goes on. With the corp's check off the file passes at once.
 */
public class FilePreviewHelper {
    private final long messageId;
    private final Runnable openAction;
    private final Runnable downloadAction;
    private final Runnable refreshAction;
    private boolean checkPassed;
    private boolean checking;
    private boolean pendingDownload;
    private boolean pendingOpen;
    private boolean destroyed;

    public FilePreviewHelper(long messageId, Runnable openAction, Runnable downloadAction, Runnable refreshAction) {
        this.messageId = messageId;
        this.openAction = openAction;
        this.downloadAction = downloadAction;
        this.refreshAction = refreshAction;
        FileCheckService service = FileCheckService.getService();
        checkPassed = service == null || !service.isOpenFileCheck();
        if (!checkPassed) {
            startCheck();
        }
    }

    private void startCheck() {
        if (checking) {
            return;
        }
        checking = true;
        FileCheckService.getService().queryFileCheckResult(messageId, "", (state, data) -> {
            checking = false;
            int code = state;
            if (state == 0 && data != null && data.length > 0) {
                try {
                    code = FileCheckService.getService().getCheckResultCodeByInfo(Crtxcgi.CheckFileStatus.parseFrom(data));
                } catch (Exception e) {
                    code = -1;
                }
            }
            checkPassed = code == 0;
            if (destroyed) {
                return;
            }
            refreshAction.run();
            if (checkPassed && pendingDownload) {
                pendingDownload = false;
                downloadAction.run();
            } else if (checkPassed && pendingOpen) {
                pendingOpen = false;
                openAction.run();
            }
        });
    }

    public boolean isCheckPassed() {
        return checkPassed;
    }

    /** A download asked for before the check passed waits for it (true: the helper took it). */
    public boolean interceptDownload() {
        if (checkPassed) {
            return false;
        }
        pendingDownload = true;
        startCheck();
        return true;
    }

    /** The file is local: unless it passed already, it is checked and opens once it passes. */
    public void onDownloadCompleted() {
        if (checkPassed) {
            return;
        }
        pendingOpen = true;
        startCheck();
    }

    public void onDownloadCanceled() {
        pendingDownload = false;
        pendingOpen = false;
    }

    public boolean interceptStateView() {
        return !checkPassed;
    }

    public boolean interceptTopBarState() {
        return !checkPassed;
    }

    public void onDestroyView() {
        destroyed = true;
    }
}
