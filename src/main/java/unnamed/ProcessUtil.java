package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.tencent.wework.launch.WwApplicationLike;

/**
 * What the app's processes share: which process this is, the values that the main process hands
 * to the others through a shared preference file (push setting, corp name), the group-label
 * counts of the conversation list, and restarting the app.
 */
public final class ProcessUtil {
    private static final String SHARED_FILE = "process_shared";

    private ProcessUtil() {
    }

    private static SharedPreferences prefs() {
        return WwApplicationLike.getCurApplication().getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);
    }

    public static boolean isMainProcess() {
        Context context = WwApplicationLike.getCurApplication();
        return context == null || context.getPackageName().equals(Application.getProcessName());
    }

    public static void syncGooglePushSetting(int value) {
        prefs().edit().putInt("google_push", value).apply();
    }

    public static void saveCorpFullName(String corpFullName) {
        prefs().edit().putString("corp_full_name", corpFullName).apply();
    }

    public static int getLabel0Count() {
        return prefs().getInt("label0_count", 0);
    }

    public static int getLabel1Count() {
        return prefs().getInt("label1_count", 0);
    }

    public static int getLabel2Count() {
        return prefs().getInt("label2_count", 0);
    }

    public static void saveLabelCounts(int label0, int label1, int label2) {
        prefs().edit().putInt("label0_count", label0).putInt("label1_count", label1)
                .putInt("label2_count", label2).apply();
    }

    /** A label, once shown, stays enabled. */
    public static boolean isLabelOneEnabled() {
        return prefs().getBoolean("label1_shown", false);
    }

    public static boolean isLabelTwoEnabled() {
        return prefs().getBoolean("label2_shown", false);
    }

    public static void onLabelOneShown() {
        prefs().edit().putBoolean("label1_shown", true).apply();
    }

    public static void onLabelTwoShown() {
        prefs().edit().putBoolean("label2_shown", true).apply();
    }

    /** Starts the app afresh in a new task and ends this process. */
    public static void rebootApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }
}
