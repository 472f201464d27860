package unnamed;

import com.tencent.mm.sdk.platformtools.Log;

/** The mini-program code's log calls: a tag, a format and its values, written through the runtime's logger. */
public final class WxLog {
    private WxLog() {
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format, args);
    }
}
