package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.dialog.WWProgressDialog;

/**
 * The clearing behind a logout's progress dialog (the account's data was to be wiped): the web storage, cookies and
 * file reader records go, then the dialog closes and the logout's message shows.
 */
public class LogoutClearTask implements Runnable {
    private final WWProgressDialog mDialog;
    private final Activity mActivity;
    private final String mMsg;

    public LogoutClearTask(WWProgressDialog dialog, Activity activity, String msg) {
        mDialog = dialog;
        mActivity = activity;
        mMsg = msg;
    }

    @Override
    public void run() {
        AccountHelper.clearWebCaches();
        ThreadUtil.runOnUiThread(() -> {
            mDialog.dismiss();
            if (!mActivity.isFinishing()) {
                DialogUtil.showDialog(mActivity, mMsg, null, WwUtil.getStringRes(StringRes.ok), null).setCanceledOnTouchOutside(false);
            }
        });
    }
}
