package unnamed;

import android.app.Activity;

import com.tencent.wecomponent.MK;
import com.tencent.wework.common.controller.PreviewFileParems;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.msg.api.IFileDownload;

/**
 * The disk's file helper: where a file downloaded by its id or name is kept, in the app's
 * download folder. The other members are the file download service's (IFileDownload).
 */
public class QyDiskIntentFactory {
    private static final QyDiskIntentFactory INSTANCE = new QyDiskIntentFactory();

    public static QyDiskIntentFactory getInstance() {
        return INSTANCE;
    }

    public String getDownloadFilePath(String fileName) {
        return FileUtil.getDirPath(FileUtil.getDownloadDirName()) + fileName;
    }

    private static IFileDownload download() {
        return MK.service(IFileDownload.class);
    }

    public String getDownloadFilePath(String fileId, String fileName) {
        return download().getDownloadFilePath(fileId, fileName);
    }

    public String getDownloadFilePath(String fileId, String fileName, boolean needEscape) {
        return download().getDownloadFilePath(fileId, fileName, needEscape);
    }

    public String getTempDownloadFilePath(String fileName) {
        return download().getTempDownloadFilePath(fileName);
    }

    public int getFileState(String fileStoreId, String objectId, String fileName, long fileTotalSize, byte[] aesKey) {
        return download().getFileState(fileStoreId, objectId, fileName, fileTotalSize, aesKey);
    }

    public boolean isImageTypeCanPreview(String fileExtName) {
        return download().isImageTypeCanPreview(fileExtName);
    }

    public boolean previewKnownFile(Activity activity, PreviewFileParems.Param param) {
        return download().previewKnownFile(activity, param);
    }

    public void startFileDownloadPreviewActivity(Activity context, String fileName, String fileId, long fileSize,
            long fileEncryptSize, String fileUrl, String referer, byte[] aesKey, int fromType, boolean openWaterMask,
            String[] hidePreviewMenuList, String[] showPreviewMenuList, boolean isSecretFile) {
        download().startFileDownloadPreviewActivity(context, fileName, fileId, fileSize, fileEncryptSize, fileUrl, referer,
                aesKey, fromType, openWaterMask, hidePreviewMenuList, showPreviewMenuList, isSecretFile);
    }

    /** The download checked against data-loss rules, with no message it belongs to. */
    public void downloadAndEncryptFile(String fileId, String fileName, int fileType, long encryptSize, byte[] aesKey,
            byte[] encryptKey, byte[] randomKey, byte[] sessionId, String checkcode, String md5,
            FileTransferManager.FileTransferCallback callback) {
        download().downloadAndEncryptFile(fileId, fileName, fileType, encryptSize, aesKey, encryptKey, randomKey, sessionId,
                checkcode, md5, false, null, callback);
    }
}
