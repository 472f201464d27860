package unnamed;

import android.content.Context;

/** The enterprise part's calls that the conversation list's header makes. */
public final class EnterpriseService {
    /** The request code of the rest screen (ConversationRestActivity), whose answer is the rest time. */
    public static final int REQUEST_CODE_HAVE_A_REST = 1002;

    private static final EnterpriseService INSTANCE = new EnterpriseService();

    private EnterpriseService() {
    }

    public static EnterpriseService get() {
        return INSTANCE;
    }

    public int getRequestCode_FromHaveARestDialog() {
        return REQUEST_CODE_HAVE_A_REST;
    }

    /** Notifications rest for the given seconds (0 ends the rest). */
    public void setRestTime(int restSeconds) {
        SettingEngine.setRestTime(restSeconds);
    }

    /** Whether this app is the cloud-service client itself: this app is the local deployment's. */
    public boolean getCloundServiceClient() {
        return false;
    }

    /** Whether the to-do entry opens the government to-do page instead: the server's option, off when it gives none. */
    public boolean shouldGyTodoShow() {
        return FeatureConfig.getInstance().getConfigOptionBooleanValue("gy_todo_show");
    }

    /** The government to-do page: the web page the server's option names. */
    public void openGyTodoShow(Context context) {
        com.tencent.wework.common.web.JsWebLauncher.launch(context, "", FeatureConfig.getInstance().getConfigOption("gy_todo_url"));
    }

    public boolean calendarEnabled() {
        return FeatureConfig.getInstance().calendarEnabled();
    }
}
