/*
 * Static helpers around the TCDEngineSender cast session. The static block loads the tcd_sender
 * native library when the class is first used, before any helper runs. stopCast2 logs its reason
 * and stops casting. isCasting and isWeCastActivityTop turn any Throwable into false, so callers
 * never see an exception from them.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.tencent.tcd.sender.TCDEngineSender;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.soload.SoLoadProxy;

import java.util.List;

public class WeCastUtil {

    static {
        SoLoadProxy.loadLibrary("tcd_sender");
    }

    public static void prepareCast(Context context) {
    }

    public static void releaseCast(Context context) {
    }

    public static void stopCast2(String reason) {
        Logger2.debug("WeCastUtil", "WeCastUtil.exit", reason);
        TCDEngineSender.getInstance().stopCast();
    }

    public static boolean isCasting() {
        try {
            // Casting counts as active only when the cast state equals 2.
            return TCDEngineSender.getInstance().getCastState() == 2;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static boolean isWeCastActivityTop() {
        try {
            // Asks for only the most recent task. A null or empty list gives false.
            List<ActivityManager.RunningTaskInfo> runningTasks = ActivityUtils.getRunningTasks((ActivityManager) WwUtil.appContext.getSystemService(Context.ACTIVITY_SERVICE), 1);
            if (runningTasks != null) {
                if (runningTasks.size() > 0) {
                    // Compares the top activity's class name with one fixed class name.
                    return runningTasks.get(0).topActivity.getClassName().equals("com.tencent.wecast.sender.wechatwork.activity.WeCastMainActivity");
                }
                return false;
            }
            return false;
        } catch (Throwable unused) {
            return false;
        }
    }

    public static void showCastDialog(Activity activity, int i, String str, boolean z) {
    }

}
