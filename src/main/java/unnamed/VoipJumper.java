package unnamed;

import android.content.Context;

import com.tencent.wework.common.web.JsWebLauncher;

/** Opens a meeting's page from the links that lead to it. */
public final class VoipJumper {
    private static final VoipJumper INSTANCE = new VoipJumper();

    private VoipJumper() {
    }

    public static VoipJumper get() {
        return INSTANCE;
    }

    /** A booked meeting's share link: its page, as the server serves it, in the app's web page. */
    public void jumpToVoipMeetingDetailByAppointShareLink(Context context, String url) {
        JsWebLauncher.launch(context != null ? context : com.tencent.wework.common.utils.WwUtil.appContext, "", url);
    }
}
