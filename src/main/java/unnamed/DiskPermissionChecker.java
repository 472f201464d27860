package unnamed;

import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

/**
 * Asks the disk core for the signed-in user's right on a file before it is opened. The rights are
 * 1 view and download, 2 edit, 3 manage, 4 view only, 5 upload, 6 sub-manage and 255 none; every
 * right but none lets the file be previewed.
 */
public class DiskPermissionChecker {
    public static final int AUTH_NONE = 255;

    private final String spaceId;
    private final String fatherId;
    private final String storeId;
    private final String docId;
    private int auth = AUTH_NONE;

    public DiskPermissionChecker(String spaceId, String fatherId, String storeId, String docId) {
        this.spaceId = spaceId;
        this.fatherId = fatherId;
        this.storeId = storeId;
        this.docId = docId;
    }

    /** Checks the file of that id (or of the store or document id given instead). */
    public void check(String fileId, String storeId, String docId, String extra, PermissionCheckCallback callback) {
        QyDiskProto.GetAuthInfoReq req = new QyDiskProto.GetAuthInfoReq();
        req.vid = AccountManager.get().getVid();
        req.corpId = AccountManager.get().getCorpId();
        req.fileId = StringUtil.toBytes(fileId);
        req.storeId = StringUtil.toBytes(StringUtil.isEmpty(storeId) ? this.storeId : storeId);
        req.docId = StringUtil.toBytes(StringUtil.isEmpty(docId) ? this.docId : docId);
        QyDiskService.getService().GetAuthInfo(req, (errorCode, errorMsg, rsp) -> {
            auth = errorCode == 0 && rsp != null ? rsp.auth : AUTH_NONE;
            if (callback != null) {
                callback.onResult(errorCode == 0, errorCode, errorMsg == null ? "" : errorMsg, auth);
            }
        });
    }

    public boolean canPreview() {
        return auth != AUTH_NONE && auth != 0;
    }
}
