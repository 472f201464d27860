package unnamed;

/** The corp's chat rules and limits the pickers enforce. */
public final class CorpConfig {
    /** Admins a group may have besides its owner. */
    public static final int GROUP_ADMIN_COUNT_LIMIT = 3;

    private static final CorpConfig INSTANCE = new CorpConfig();

    private CorpConfig() {
    }

    public static CorpConfig get() {
        return INSTANCE;
    }

    public int getGroupAdminCountLimit() {
        return GROUP_ADMIN_COUNT_LIMIT;
    }

    /** Members may chat with anyone without applying first, unless the corp turns on chat permission. */
    public boolean isFreeChatAllowed() {
        return !FeatureConfig.get().getConfigOptionBooleanValue("chat_permission_enable");
    }
}
