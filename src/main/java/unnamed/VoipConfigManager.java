package unnamed;

/** The call module's configuration as the chat screens ask it. */
public final class VoipConfigManager {
    private static final VoipConfigManager INSTANCE = new VoipConfigManager();

    private VoipConfigManager() {
    }

    public static VoipConfigManager getInstance() {
        return INSTANCE;
    }

    /** Calls go over iLink: never, the iLink call engine is not in this build (see VoipApiImpl). */
    public boolean isVoipIlinkEnable() {
        return false;
    }
}
