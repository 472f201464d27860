package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.qydisk.api.DiskQuickPermissionSelectParam;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

/** A document's rights on the disk. */
public final class DocPermissionHelper {
    public static final DocPermissionHelper INSTANCE = new DocPermissionHelper();

    private DocPermissionHelper() {
    }

    /** The user's auth on the file (or, without a file id, the document), as the core answers it. */
    public void getDocPermission(String fileId, String docId, ICommonStringCallback callback) {
        QyDiskProto.GetAuthInfoReq req = new QyDiskProto.GetAuthInfoReq();
        req.storeId = StringUtil.toUtf8Bytes(fileId != null ? fileId : docId);
        req.type = 1;
        QyDiskService.getService().GetAuthInfo(req, (errorCode, errorMsg, rsp) -> {
            if (callback != null) {
                callback.onResult(errorCode, errorCode == 0 && rsp != null ? String.valueOf(rsp.auth) : errorMsg);
            }
        });
    }

    /** The quick permission choice: its param and callback carry nothing to show or answer here. */
    public void showPermissionDialog(Activity activity, DiskQuickPermissionSelectParam param, QuickPermissionSelectCallback callback) {
    }
}
