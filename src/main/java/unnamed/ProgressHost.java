package unnamed;

import com.tencent.wework.common.views.dialog.WWProgressDialog;

/** A screen that shows a progress dialog while it waits. */
public interface ProgressHost {
    WWProgressDialog showProgress(String message);

    void dismissProgress();
}
