package unnamed;

import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The intent to the login: the app's launch screen, whose start leads to login when no one is
 * logged in, shown on top of the task with or without the logo animation.
 */
public final class LoginIntents {
    private LoginIntents() {
    }

    public static Intent createLoginIntent(boolean showAnimation) {
        Intent intent = WwUtil.appContext.getPackageManager().getLaunchIntentForPackage(WwUtil.appContext.getPackageName());
        intent.putExtra("extra_show_logo_animation", showAnimation);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
