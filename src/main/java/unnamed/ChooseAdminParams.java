package unnamed;

/**
 * What a feature that needs an admin tells the admin dialogs and the choose-admin flow: the words shown to an admin
 * and to a member (an empty one takes the dialog's own wording), the tips sent to the admin picked, and the business
 * the upgrade is asked for.
 */
public interface ChooseAdminParams {
    String adminMessage();

    String memberMessage();

    String adminNoticeMessage();

    String chooseAdminMessage();

    String upgradeTips();

    int businessType();
}
