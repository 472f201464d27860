package unnamed;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.notification.NotificationInfo;

/** Once the app is in front, tells the user that the cloud service was authorised from the PC (the notice's dialog). */
public class CloudServiceAuthCallback implements AccountHelper.ShowViewCallback {
    private final NotificationInfo mInfo;

    public CloudServiceAuthCallback(NotificationInfo info) {
        mInfo = info;
    }

    @Override
    public void onResult4(boolean canShow, Activity activity) {
        Logger2.info("CloudServiceAuthCallback", "onResult4", canShow, mInfo == null ? 0 : mInfo.getDetail3());
        if (canShow && activity != null) {
            DialogUtil.showDialog(activity, WwUtil.getStringRes(StringRes.cloudServiceAuthTitle),
                    WwUtil.getStringRes(StringRes.cloudServiceAuthContent), WwUtil.getStringRes(StringRes.ok), null);
        }
    }
}
