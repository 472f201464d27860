/*
 * Builds debug strings for views and motion layouts: caller locations taken from a new Throwable's
 * stack trace, resource entry names with fallbacks when an id is -1 or cannot be resolved,
 * shortened names, and a Logcat dump of stack frames. Every method is static and keeps no state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.nio.CharBuffer;

/**
 * Provides utility methods for debugging View classes.
 */
@SuppressLint("LogConditional")
public class DebugUtil {
    public static String getCallerTrace() {
        // Frame 0 is this method, so index 1 is the method that called it, giving a string such as
        // ".(Foo.java:42) bar()".
        StackTraceElement thisFrame = (new Throwable()).getStackTrace()[1];
        return ".(" + thisFrame.getFileName() + ":" + thisFrame.getLineNumber() +
                ") " + thisFrame.getMethodName() + "()";
    }

    public static String getCallerLocation() {
        // Same frame choice as getCallerTrace, but without the method name.
        StackTraceElement thisFrame = (new Throwable()).getStackTrace()[1];
        return ".(" + thisFrame.getFileName() + ":" + thisFrame.getLineNumber() + ")";
    }

    /**
     * Returns resource name given its value. Returns "UNKNOWN" when resId value is -1,
     * or "?" followed by resId if it cannot be resolved.
     *
     * @param context A context, such as the MotionLayout object.
     * @param resId   The value of a resource
     * @return the name of the resource
     */
    public static String getResourceName(Context context, int resId) {
        String result;
        try {
            // An id of -1 is never looked up. Any failed lookup yields "?" followed by the number,
            // for example "?123".
            if (resId != -1) {
                result = context.getResources().getResourceEntryName(resId);
            } else {
                result = "UNKNOWN";
            }
        } catch (Exception ignored) {
            result = "?" + resId;
        }
        return result;
    }

    /**
     * Returns the name for the view's ID, or "UNKNOWN" if it cannot be resolved.
     *
     * @param v A view with the ID that will be resolved to a resource name.
     * @return A String with the entry name of a resource identifier, such as
     * "ok_button", or "UNKNOWN".
     */
    public static String getViewResourceName(View v) {
        try {
            // Any exception, including one from a view whose id cannot be resolved, yields
            // "UNKNOWN".
            return v.getContext().getResources().getResourceEntryName(v.getId());
        } catch (Exception ignored) {
            return "UNKNOWN";
        }
    }

    /**
     * Returns resource name given its value. Returns "UNDEFINED" when resId value is -1.
     *
     * @param l     A MotionLayout instance.
     * @param resId The value of the resource.
     * @return the name of the resource.
     */
    public static String getLayoutResourceName(MotionLayout l, int resId) {
        // A maxLength of -1 means the full entry name comes back unshortened.
        return getAbbreviatedResourceName(l, resId, -1);
    }

    /**
     * Returns resource name given its value. Returns "UNDEFINED" when resId value is -1.
     *
     * @param l         A MotionLayout instance.
     * @param resId     The value of the resource.
     * @param maxLength The maximum length of the resource name, or -1 for no limit.
     * @return the name of the resource.
     */
    public static String getAbbreviatedResourceName(MotionLayout l, int resId, int maxLength) {
        if (resId == -1) {
            return "UNDEFINED";
        }
        Context context = l.getContext();
        // Unlike getResourceName, a failed lookup here is not caught and the exception reaches the
        // caller.
        String name = context.getResources().getResourceEntryName(resId);
        if (maxLength == -1) {
            return name;
        }
        if (name.length() > maxLength) {
            // Removes vowel runs that follow a character other than an underscore, so a vowel at
            // the start of a word stays. For example, "button_action_ok" becomes "bttn_actn_ok".
            name = name.replaceAll("([^_])[aeiou]+", "$1");
        }
        if (name.length() > maxLength) {
            // Counts underscores and spreads the remaining excess across them. For "bttn_actn_ok"
            // with maxLength 8, qty is 2 and cutLength is (12-8)/2 = 2.
            int qty = name.replaceAll("[^_]", "").length();
            if (qty > 0) {
                int cutLength = (name.length() - maxLength) / qty;
                // The new CharBuffer is zero-filled, so its string is cutLength NUL characters,
                // which become "." regex wildcards. The pattern "..\_" turns "bttn_actn_ok" into
                // "bt_ac_ok". Because of integer division the result can still exceed maxLength,
                // and a name with no underscores is returned after only the vowel pass.
                String delete = CharBuffer.allocate(cutLength)
                        .toString()
                        .replace('\0', '.') + "_";
                return name.replaceAll(delete, "_");
            }
        }
        return name;
    }

    /**
     * Prints the current stack trace to Android's Logcat.
     *
     * @param tag      the tag to prepend
     * @param message  the message to log
     * @param maxDepth the maximum stack-frame depth to log
     */
    public static void logStackTrace(String tag, String message, int maxDepth) {
        StackTraceElement[] frames = (new Throwable()).getStackTrace();
        // Frame 0 is this method, so the loop starts at 1, and the cap of frames.length - 1 keeps
        // the index in bounds. A maxDepth of 0 or less logs nothing.
        int limit = Math.min(maxDepth, frames.length - 1);
        String stack = " ";
        for (int i = 1; i <= limit; i++) {
            String path = ".(" + frames[i].getFileName();
            String lineNumber = frames[i].getLineNumber() + "";
            String method = path + ":" + lineNumber + ") " + frames[i].getMethodName();
            // The indent grows by one space per frame, and each frame goes out as its own verbose
            // log line.
            stack += " ";
            Log.v(tag, message + stack + method + stack);
        }
    }
}
