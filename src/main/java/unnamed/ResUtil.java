package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Resources, sizes and small helpers of the app's context for the live, mail and contact screens:
 * strings, colours and drawables by id, dp and sp to pixels, the screen's size, the soft keyboard,
 * starting screens, and null-safe sizes of lists, arrays and texts.
 */
public final class ResUtil {
    private ResUtil() {
    }

    /** The app-wide event center. */
    public static EventBus getEventCenter() {
        return EventBus.getInstance();
    }

    /** The application context, taken from the running app when this class is first used. */
    public static Context appContext = currentApplication();
    public static Context context = appContext;
    public static Context sContext = appContext;
    /** The context screens started from a helper use; the app's, as no screen sets its own. */
    public static Context currentContext = appContext;
    /** Whether this is the mail app's build; this build is not. */
    public static boolean isQMVersion = false;
    /** Whether service interfaces are wrapped in a logging proxy; off in a release build. */
    public static boolean wrapApiHook = false;
    public static boolean isHideSoftInputEnabled = true;
    public static boolean isKeyboardShown = false;
    /** Whether this is a custom (private deployment) package of the app. */
    public static boolean IS_CUSTOM_PACKAGE = com.tencent.wework.common.build.BuildConfig.IS_CUSTOM_PACKAGE;

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static Context ctx() {
        if (appContext == null) {
            appContext = currentApplication();
            context = appContext;
            sContext = appContext;
            currentContext = appContext;
        }
        return appContext;
    }

    /** The context the mini-program launch monitor works in: the app's. */
    public static Context getLaunchMonitorArg() {
        return ctx();
    }

    public static Resources getResources() {
        return ctx().getResources();
    }

    public static String getString(int resId) {
        return ctx().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return ctx().getString(resId, args);
    }

    /** The text formatted with the arguments, as String.format does. */
    public static String getString(String format, Object... args) {
        return format == null ? "" : String.format(format, args);
    }

    public static int getColor(int resId) {
        return ctx().getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ctx().getDrawable(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getDimenPixelSize(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int getDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    /** The margin of a screen's content from its edges. */
    public static int getDefaultMargin(Context context) {
        return context == null ? 0 : Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Window window, int color) {
        if (window != null) {
            window.setStatusBarColor(color);
        }
    }

    /** What the login in progress is for (see {@link LoginInfos}). */
    public static LoginInfos loginInfo = LoginInfos.create(false);

    public static void setLoginInfo(LoginInfos info) {
        loginInfo = info;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }

    public static int sizeOf(Object[] array) {
        return size(array);
    }

    public static int sizeOf(Collection<?> list) {
        return size(list);
    }

    public static int arraySize(Object[] array) {
        return size(array);
    }

    public static int length(Object[] array) {
        return size(array);
    }

    public static int length(Collection<?> list) {
        return size(list);
    }

    public static int getLength(byte[] bytes) {
        return bytes == null ? 0 : bytes.length;
    }

    public static int getLength(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    public static <T> T getFirstItem(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public static <T> T getFirstItem(T[] array) {
        return array == null || array.length == 0 ? null : array[0];
    }

    public static String arrayToString(Object[] array) {
        return Arrays.deepToString(array);
    }

    public static String arrayToString(Collection<?> list) {
        return String.valueOf(list);
    }

    public static String toDebugString(Object[] array) {
        return arrayToString(array);
    }

    public static String toDebugString(Collection<?> list) {
        return arrayToString(list);
    }

    /** A user's name as shown: trimmed, and never null. */
    public static String wrapName(String name) {
        return name == null ? "" : name.trim();
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    private static void start(Context from, Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = from != null ? from : ctx();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Intent intent) {
        start(context, intent);
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            start(context, intent);
            return true;
        } catch (RuntimeException e) {
            Log.w("ResUtil", "startActivitySafely", e);
            return false;
        }
    }

    public static void startIntent(Intent intent) {
        start(null, intent);
    }

    public static void launchActivity(Intent intent) {
        start(null, intent);
    }

    public static void startActivityForResult(Context context, int requestCode, Intent intent) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            start(context, intent);
        }
    }

    public static boolean isAppInstalled(String packageName) {
        try {
            ctx().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copyToClipboard(String label, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) ctx().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    private static InputMethodManager ime(Context context) {
        return (InputMethodManager) (context != null ? context : ctx()).getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static boolean hideIme(View view) {
        if (view == null) {
            return false;
        }
        isKeyboardShown = false;
        return ime(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideViewSoftInput(View view) {
        hideIme(view);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity != null && isHideSoftInputEnabled) {
            View focus = activity.getCurrentFocus();
            hideIme(focus != null ? focus : activity.getWindow().getDecorView());
        }
    }

    public static void hideActivitySoftInput(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static boolean showIme(View view) {
        if (view == null) {
            return false;
        }
        view.requestFocus();
        isKeyboardShown = true;
        return ime(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(View view) {
        showIme(view);
    }

    public static void showKeyboard(View view, boolean delayed) {
        if (view != null && delayed) {
            view.postDelayed(() -> showIme(view), 200);
        } else {
            showIme(view);
        }
    }

    public static Activity getTopActivity() {
        return ActivityStack.top();
    }
}
