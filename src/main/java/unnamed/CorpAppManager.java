package unnamed;

import com.tencent.wework.foundation.model.pb.WwOpenapi;

/** The corp's apps as the message and setting screens ask about them: their details the core has synced. */
public class CorpAppManager extends AppAvailabilityManager {
    private static final CorpAppManager INSTANCE = new CorpAppManager();

    protected CorpAppManager() {
    }

    public static CorpAppManager getInstance() {
        return INSTANCE;
    }

    public static CorpAppManager get() {
        return INSTANCE;
    }

    public static CorpAppManager getService() {
        return INSTANCE;
    }

    /** The detail of the app that sends as the app user appUserVid; null when none is cached. */
    public static WwOpenapi.WSNewCorpAppDetail getAppDetail(long appUserVid) {
        return AppDetailService.getCachedCorpAppDetail(appUserVid);
    }

    public WwOpenapi.WSNewCorpAppDetail getCachedOneCorpAppDetail(long appId) {
        return AppDetailService.getCachedCorpAppDetail(appId);
    }
}
