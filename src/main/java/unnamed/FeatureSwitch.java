package unnamed;

/** Whether the mail tab's unread range (which mail the resident account's unread count takes in) is offered: off unless the app's "mail_unread_range" switch is on. */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return SharedPreferencesUtil.getSharedPreferences("feature_switch", false).getBoolean("mail_unread_range", false);
    }
}
