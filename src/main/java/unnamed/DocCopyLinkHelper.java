package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Tcntdoc;

/** Copies a document's link and tells so. */
public final class DocCopyLinkHelper {
    public static final DocCopyLinkHelper INSTANCE = new DocCopyLinkHelper();

    private DocCopyLinkHelper() {
    }

    public void showCopyLinkSnackBar(Activity activity, Tcntdoc.QQDocItem docItem) {
        if (docItem == null) {
            return;
        }
        WwUtil.copyToClipboard("", StringUtil.bytesToString(docItem.url));
        ToastUtil.show("\u5df2\u590d\u5236\u94fe\u63a5");
    }
}
