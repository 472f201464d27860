package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;

/**
 * Opens a saved mail (an eml file). The mail reader module is not part of this app's tree, so the
 * file goes to the apps that view mail.
 */
public final class ReadMailLauncher {
    private static final ReadMailLauncher INSTANCE = new ReadMailLauncher();

    private ReadMailLauncher() {
    }

    public static ReadMailLauncher get() {
        return INSTANCE;
    }

    public void startReadMailActivity(Activity activity, String emlPath, boolean fromAttachment) {
        Intent intent = FileUtil.getOpenFileIntent(emlPath, "message/rfc822");
        if (activity != null) {
            WwUtil.startActivity(activity, intent);
        } else {
            WwUtil.startActivity(intent);
        }
    }
}
