package unnamed;

import com.tencent.wework.common.utils.WwUtil;

import cn.crec.wxwork.R;

/** The small icon and accent colour of the app's notifications. */
public final class NotificationDefaults {
    private NotificationDefaults() {
    }

    public static int getIcon() {
        return R.mipmap.ic_launcher;
    }

    public static int getColor() {
        return WwUtil.getColor(R.color.blue);
    }
}
