package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Whether the contact list's AI robot entry may open: it is stopped (with a tip) while the network is down. */
public final class AiRobotEntryChecker {
    public static final AiRobotEntryChecker INSTANCE = new AiRobotEntryChecker();

    private AiRobotEntryChecker() {
    }

    /** True when the entry is stopped. */
    public boolean intercept(Context context) {
        if (com.tencent.wework.common.utils.NetworkUtil.isNetworkConnected()) {
            return false;
        }
        Toast.makeText(context, cn.crec.wxwork.R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        return true;
    }
}
