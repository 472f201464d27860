package unnamed;

/** The current corp's configuration under the name the mail, contact and meeting screens use. */
public class AppChannelUtil extends CorpInfoManager {

    private static final AppChannelUtil INSTANCE = new AppChannelUtil();

    protected AppChannelUtil() {
    }

    public static AppChannelUtil getInstance() {
        return INSTANCE;
    }

    public static AppChannelUtil get() {
        return INSTANCE;
    }

    /** The maker's own internal build, where its own corp's features show. */
    public boolean isTencent() {
        return ActivityRequestCodes.isInternalBuild();
    }
}
