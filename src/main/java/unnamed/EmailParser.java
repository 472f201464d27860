package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/** Mail addresses as mails write them: "Name" <address>, or the bare address. */
public final class EmailParser {
    private static final EmailParser INSTANCE = new EmailParser();

    private EmailParser() {
    }

    public static EmailParser getInstance() {
        return INSTANCE;
    }

    public static EmailParser get() {
        return INSTANCE;
    }

    public boolean validEmailAddress(String address) {
        return !TextUtils.isEmpty(address) && Patterns.EMAIL_ADDRESS.matcher(address.trim()).matches();
    }

    /** The address inside the angle brackets, else the whole text trimmed; "" for null. */
    public String parseEmail(String sender) {
        if (sender == null) {
            return "";
        }
        int start = sender.lastIndexOf('<');
        int end = sender.lastIndexOf('>');
        return (start >= 0 && end > start ? sender.substring(start + 1, end) : sender).trim();
    }

    /** The name before the address without its quotes; the address itself when no name is given. */
    public String parseSenderName(String sender) {
        if (sender == null) {
            return "";
        }
        int start = sender.lastIndexOf('<');
        String name = (start >= 0 ? sender.substring(0, start) : sender).trim();
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1).trim();
        }
        return name.isEmpty() ? parseEmail(sender) : name;
    }

    /**
     * Whether the address is another than the login user's mail (no mail of the user counts as
     * another); the callback, when given, hears 1 for another and 0 for the same.
     */
    public boolean isDifferntEmail(String address, BriefInfoCallbacks.CommonCallback callback) {
        LoginUserInfo user = AccountManager.getLoginUserInfo(null);
        String current = user == null ? "" : parseEmail(user.email);
        boolean different = current.isEmpty() || !current.equalsIgnoreCase(parseEmail(address));
        if (callback != null) {
            callback.commonCallback(different ? 1 : 0, 0, 0, null, null);
        }
        return different;
    }

    /**
     * Opens a mail found by a search. The mail reader module is not part of this app's tree, so the
     * phone's mail app is opened for it.
     */
    public void startReadMailActivity(com.tencent.wework.foundation.model.pb.WwMail.NewMailTips mail, long mailLocalId, Object extra) {
        android.content.Intent intent = android.content.Intent.makeMainSelectorActivity(android.content.Intent.ACTION_MAIN,
                android.content.Intent.CATEGORY_APP_EMAIL);
        com.tencent.wework.common.utils.WwUtil.startActivitySafelyNewTask(com.tencent.wework.common.utils.WwUtil.appContext, intent);
    }

    /** Reads the login user's info anew, with its mail binding, after the mail was changed. */
    public void fetchMailStatus() {
        AccountManager.fetchLoginUserInfo(null, true);
    }

    /**
     * Opens the mailbox's verification of the kind the mail's state asks (1 add an address, 2 change it, 3 verify
     * it, ...); the activity hears it under mode, its request code (as the not-supported screen is started).
     */
    public void startMailVerifyActivity(android.app.Activity activity, int type, int mode) {
        com.tencent.wework.enterprise.mail.controller.MailVerifyActivity.startForResult(activity, mode, type);
    }

    /** The mailbox's address step (change: a bound address is changed, else added); the activity hears it under requestCode. */
    public void checkMailSatusAndJump(android.app.Activity activity, boolean change, int requestCode) {
        startMailVerifyActivity(activity, change ? 2 : 1, requestCode);
    }

    /** The "address not supported" screen (change the address, or use the corp's default mail). */
    public void startMailNotSupportActivity(android.app.Activity activity) {
        com.tencent.wework.enterprise.mail.controller.MailNotSupportActivity.start(activity);
    }

    /** As above; the screen hands its outcome back under requestCode (also passed on to its verification). */
    public void startMailNotSupportActivity(android.app.Activity activity, int requestCode) {
        com.tencent.wework.enterprise.mail.controller.MailNotSupportActivity.startForResult(activity, requestCode);
    }

    /** The received mail: the mail app's conversation (its messages list). */
    public void startMailRecvMsgListActivity() {
        MessageFeatureChecker.get().startMailMessageListActivity();
    }

    /**
     * Saving the mail's invitations into the calendar is the mail plug-in's calendar helper, which can't be loaded
     * here: saving is off, and an account handed to it is not taken.
     */
    public boolean IsSaveCalendarEnabled() {
        return false;
    }

    public boolean setEmailAccount_CanlenderHelper(String email) {
        Logger2.info("EmailParser", "setEmailAccount_CanlenderHelper: no mail plug-in", email);
        return false;
    }

    /** The compose screen with the mail (a new one); fromConv: its content comes from a conversation. */
    public android.content.Intent getNewIntent_ComposeMailActivity(com.tencent.weworklocal.foundation.model.Mail mail, boolean fromConv) {
        return composeIntent(mail, fromConv, com.tencent.wework.enterprise.mail.api.ComposeMailActivity_ComposeType.NEW);
    }

    /** The compose screen with the mail filled to be sent on (content or attachments given). */
    public android.content.Intent getForwardIntent_ComposeMailActivity(com.tencent.weworklocal.foundation.model.Mail mail, boolean fromConv) {
        return composeIntent(mail, fromConv, com.tencent.wework.enterprise.mail.api.ComposeMailActivity_ComposeType.FORWARD);
    }

    private static android.content.Intent composeIntent(com.tencent.weworklocal.foundation.model.Mail mail, boolean fromConv,
                                                        com.tencent.wework.enterprise.mail.api.ComposeMailActivity_ComposeType type) {
        android.content.Intent intent = new android.content.Intent(com.tencent.wework.common.utils.WwUtil.appContext,
                com.tencent.wework.enterprise.mail.controller.ComposeMailActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_key_mail", mail);
        intent.putExtra("extra_key_compose_type", type);
        intent.putExtra("extra_key_conv", fromConv);
        return intent;
    }

    private static com.tencent.weworklocal.foundation.logic.MailService mailService() {
        return com.tencent.weworklocal.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile()
                .getServiceManager().GetMailService();
    }

    /** The corp (biz) mail profile is reset with the account. */
    public void bizMailReset() {
        mailService().ResetMailProfile();
    }

    /** The login user's info, which holds the mail binding, is fetched again. */
    public void refreshUserInfo_MailAuthHelper() {
        CorpManager.get().updateLoginUserInfo(null, true);
    }

    /** The login user's mail is an Exchange (ActiveSync) account. */
    public boolean isActiveSyncMail() {
        LoginUserInfo info = AccountManager.getLoginUserInfo();
        return info != null && !TextUtils.isEmpty(info.email)
                && com.tencent.qqmail.account.model.AccountType.domainOf(info.email) == com.tencent.qqmail.account.model.AccountType.exchange;
    }

    /** The address is a QQ mail one (qq.com, vip.qq.com, foxmail.com). */
    public boolean isQQMail(String address) {
        return !TextUtils.isEmpty(address)
                && com.tencent.qqmail.account.model.AccountType.domainOf(address) == com.tencent.qqmail.account.model.AccountType.qqmail;
    }

    /** Clears the mail profile when its address is no longer the login user's (MailAppUtil). */
    public void checkAndClearMailProfile() {
        MailAppUtil.checkAndClearMailProfile();
    }
}
