package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.wework.common.utils.WwUtil;

/** Whether mail can be sent from this device: an app that sends mail is there. */
public final class MailProfileManager {
    private static final MailProfileManager INSTANCE = new MailProfileManager();

    private MailProfileManager() {
    }

    public static MailProfileManager getInstance() {
        return INSTANCE;
    }

    public boolean isMailAvailable() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        return !WwUtil.appContext.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Tells the user that a mail app is needed to send mail. */
    public void showMailAppInstallDialog(Activity activity) {
        DialogUtil.showAlertDialog(activity, null, WwUtil.getString(cn.crec.wxwork.R.string.mail_app_install_tip),
                activity.getString(android.R.string.ok), null);
    }
}
