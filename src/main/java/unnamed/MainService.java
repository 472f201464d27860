package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tencent.wework.common.utils.WwUtil;

/** The main screen's state and switches that the conversation list's header asks. */
public final class MainService {
    private static final String PREFS = "main_service";
    private static final String KEY_RUN_BACKGROUND_BANNER = "need_show_run_background_banner";

    private static final MainService INSTANCE = new MainService();

    private MainService() {
    }

    public static MainService get() {
        return INSTANCE;
    }

    /** The preferences AppUpgradeUtil keeps its upgrade marks in. */
    public String getSPKey_AppUpgradeUtil() {
        return "keyUpgrade";
    }

    /**
     * Whether the bar asking to let the app keep running in the background shows: until the user
     * has followed it.
     */
    public boolean isNeedShowRunbackgroundBanner() {
        return PreferenceProvider.getPreferences(PREFS).getBoolean(KEY_RUN_BACKGROUND_BANNER, true);
    }

    public void markNeedShowRunbackgroundBanner(boolean show) {
        PreferenceProvider.getPreferences(PREFS).edit().putBoolean(KEY_RUN_BACKGROUND_BANNER, show).apply();
    }

    /** The system's page where the app is let run in the background (its battery optimisation). */
    public void jumpKeepAliveAuth() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + WwUtil.appContext.getPackageName()));
        WwUtil.startActivity(intent);
    }

    /** Whether the new meeting mode is open to this user in the staged roll-out: the server's option, off when it gives none. */
    public boolean isNewMeetingModeGrayOpen() {
        return FeatureConfig.getInstance().getConfigOptionBooleanValue("new_meeting_mode_gray");
    }

    /** The header's views are built on the main thread when the list starts (AsyncViewLoader holds none built ahead). */
    public boolean isUseXmlAsyncLoad() {
        return false;
    }

    /** The main screen's one tab is the messages (the conversation list). */
    public boolean isMessageTabSelected() {
        return true;
    }
}
