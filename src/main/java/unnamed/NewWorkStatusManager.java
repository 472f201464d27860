package unnamed;

/**
 * The colleagues' work status (online on PC, in rest time) as version 2.5 brought it in: rest time
 * is asked of each user, and the status is shown for a group's members within the room limit.
 */
public final class NewWorkStatusManager {
    private static final NewWorkStatusManager INSTANCE = new NewWorkStatusManager();

    private NewWorkStatusManager() {
    }

    public static NewWorkStatusManager getInstance() {
        return INSTANCE;
    }

    /** The status of version 2.5 shows where the domain shows colleagues' PC online state. */
    public boolean isEnableNewWorkStatus_InVersion_2_5() {
        return AppChannelUtil.getInstance().isSupportPCOnline();
    }
}
