package unnamed;

/** The help and feedback app, as the server's configuration names it by its app open id. */
public class HelpFeedbackConfig {
    private static final HelpFeedbackConfig INSTANCE = new HelpFeedbackConfig();

    public static HelpFeedbackConfig get() {
        return INSTANCE;
    }

    /** The open id of the help and feedback app; 0 when the server names none. */
    public int getHelpAndFeedbackId() {
        return FeatureConfig.get().getConfigOptionIntValue("help_feedback_app_open_id");
    }
}
