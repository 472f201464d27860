package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;

/** Whether the corp's mail plug-in is open (the core's mail service says), kept per corp. */
public final class MailPluginManager {
    private static final MailPluginManager INSTANCE = new MailPluginManager();
    private volatile boolean mailPluginOpen;
    private volatile long corpId;

    private MailPluginManager() {
    }

    public static MailPluginManager get() {
        return INSTANCE;
    }

    public boolean isMailPluginOpen() {
        return mailPluginOpen;
    }

    public void refreshMailPluginOpen() {
        try {
            mailPluginOpen = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager()
                    .GetMailService().IsNewMailPluginMayExists();
        } catch (RuntimeException e) {
            mailPluginOpen = false;
        }
    }

    /** The plug-in now serves the current corp. */
    public void changeCorpId() {
        corpId = CurrentUserHelper.getCorpId();
    }

    public long getCorpId() {
        return corpId;
    }

    /** Opens the mail a calendar event came from in the mail plug-in; the plug-in can't be loaded here. */
    public void goToReadMailFromCalendar(android.content.Context context, String mailId, String scheduleId, int from) {
        Logger2.info("MailPluginManager", "goToReadMailFromCalendar: no mail plug-in", mailId, scheduleId, from);
    }
}
