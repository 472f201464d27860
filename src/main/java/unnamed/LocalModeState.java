package unnamed;

import com.tencent.wework.common.build.BuildConfig;

/** Whether the app runs as the local (on-premises) build, which sends without the server's pre-send check. */
public final class LocalModeState {
    private static final LocalModeState INSTANCE = new LocalModeState();

    public static LocalModeState getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return "local".equals(BuildConfig.APP_TYPE);
    }
}
