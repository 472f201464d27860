package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AppContextHolder;

/**
 * Short messages on screen. A text or a string resource is shown as a toast on the main thread;
 * a type of 1 shows it for the long duration, any other for the short one. The icon forms show the
 * text under the given drawable. The debug forms show only in a debug build (WwUtil.DEBUG).
 */
public final class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showToast(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void show(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showText(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showMessage(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showSuccess(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showError(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showTextToast(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showInfo(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showShort(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showWithDuration(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showToastText(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showDebugToast(CharSequence text) {
        showDebugToast(text, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showWithType(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showWarning(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showDuration(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showFailure(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showNotice(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showCentered(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showHint(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showDebug(CharSequence text) {
        showDebugToast(text, Toast.LENGTH_SHORT);
    }

    public static void showTip(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT, 0);
    }

    public static void show(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showToast(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showText(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showMessage(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showError(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showTextToast(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showWithDuration(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showLong(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showToastText(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showDebugToast(CharSequence text, int type) {
        if (!com.tencent.wework.common.utils.WwUtil.DEBUG) {
            return;
        }
        showText(text, type, 0);
    }

    public static void showErrorToast(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showWithType(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showDuration(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showNotice(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void showDebug(CharSequence text, int type) {
        showDebugToast(text, type);
    }

    public static void showTip(CharSequence text, int type) {
        showText(text, type, 0);
    }

    public static void show(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showToast(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showText(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showRes(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showSuccess(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showError(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showToastRes(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showResMessage(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showShort(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showTextRes(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showResource(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showSuccessToast(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showToastByRes(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void showWarningToast(int resId) {
        showText(getString(resId), Toast.LENGTH_SHORT, 0);
    }

    public static void show(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showToast(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showRes(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showById(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showToastRes(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showResDuration(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showTextRes(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showResToast(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showTextForDuration(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showResText(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showToastWithType(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showWithFlag(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showToastWithIcon(int resId, int type) {
        showText(getString(resId), type, 0);
    }

    public static void showWithIcon(CharSequence text, int iconRes) {
        showText(text, Toast.LENGTH_SHORT, iconRes);
    }

    public static void showIconToast(CharSequence text, int iconRes) {
        showText(text, Toast.LENGTH_SHORT, iconRes);
    }

    public static void showTextWithIcon(CharSequence text, int iconRes) {
        showText(text, Toast.LENGTH_SHORT, iconRes);
    }

    public static void show(CharSequence text, boolean longDuration) {
        showText(text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, 0);
    }

    public static void showTip(Context context, int resId, String fallback) {
        String text = getString(resId);
        showText(text == null || text.isEmpty() ? fallback : text, Toast.LENGTH_SHORT, 0);
    }

    public static void showFormatted(int resId, Object... args) {
        showText(AppContextHolder.getContext().getString(resId, args), Toast.LENGTH_SHORT, 0);
    }

    /** Shows the message, or the fallback when the message is empty. */
    public static void showTextToastOrDefault(CharSequence text, CharSequence fallback, int type) {
        showText(text == null || text.length() == 0 ? fallback : text, type, 0);
    }

    private static String getString(int resId) {
        return AppContextHolder.getContext().getString(resId);
    }

    private static void showText(final CharSequence text, int type, final int iconRes) {
        final Context context = AppContextHolder.getContext();
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        final int duration = type == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Runnable show = () -> {
            Toast toast = Toast.makeText(context, text, duration);
            if (iconRes != 0) {
                TextView view = new TextView(context);
                view.setText(text);
                view.setGravity(Gravity.CENTER);
                view.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
                toast.setView(view);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
