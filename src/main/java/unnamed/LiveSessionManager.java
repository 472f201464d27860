package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.wework.cloud_live.trtc.sdkadapter.feature.PkConfig;

/** What the host's live sessions keep: the beauty values he last saved and the link to another room. */
public final class LiveSessionManager {
    private static final LiveSessionManager INSTANCE = new LiveSessionManager();
    private static final String PREFS = "cloud_live_session";

    private final PkConfig pkConfig = new PkConfig();

    public static LiveSessionManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ResUtil.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getParamA() {
        return prefs().getInt("beauty_a", 5);
    }

    public int getParamB() {
        return prefs().getInt("beauty_b", 3);
    }

    public int getParamC() {
        return prefs().getInt("beauty_c", 2);
    }

    public void saveBeautyParams(int a, int b, int c) {
        prefs().edit().putInt("beauty_a", a).putInt("beauty_b", b).putInt("beauty_c", c).apply();
    }

    public PkConfig getPkConfig() {
        return pkConfig;
    }

    /** A new live starts with no link to another room. */
    public void clearLiveData() {
        pkConfig.reset();
    }

    /** ... and with no mic requests of the last room counted as seen. */
    public void clearRoomCache() {
        LinkMicController.state.setMaxApplyTime(0);
        LinkMicController.state.setSelfApplyTime(0L);
    }

    /** ... and with its comments open. */
    public void clearRoomFlags() {
        LiveVideoEngine.getInstance().setCommentClosed(false);
    }
}
