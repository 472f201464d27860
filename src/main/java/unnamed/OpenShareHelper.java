package unnamed;

import android.app.Activity;

import com.tencent.weworklocal.foundation.callback.ICommonBooleanCallback3;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

/** Sharing a disk item outside the corp. */
public final class OpenShareHelper {
    private OpenShareHelper() {
    }

    /** Outside sharing is refused while the corp's file security forbids sharing. */
    public static void enableOpenShareExternal(Activity activity, boolean isFolder, boolean isFile, byte[] fileId, boolean allowCreate,
                                               ICommonBooleanCallback3 callback) {
        if (QyDiskService.getService().IsFileSecurityDisableShare()) {
            ToastUtil.show("\u4f01\u4e1a\u5df2\u7981\u6b62\u5bf9\u5916\u5206\u4eab");
        }
    }
}
