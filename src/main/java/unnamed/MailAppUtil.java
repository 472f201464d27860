/*
 * Static helpers that route the user into mail. They pick which verify, not-supported or inbox
 * screen to open from the account's corporate-mail state, fill the current profile's compose mail
 * from subject, body, recipient and attachment lists, and forward a mail attachment into chat
 * conversations. Sending starts at sendMailAfterAppCheck, which requests the corp app list and
 * lets MailAppChooser choose between sendMailViaService and composeAndSendMail. The chosen path
 * writes its outcome into a shared one-element boolean array. Other helpers convert between the
 * two new-mail summary types and refresh mail settings, email type and calendar authorization
 * through AccountManager, ConfigStore and the profile's services.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.foundation.model.pb.WwMail;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.GetEmailTypeCallback;
import com.tencent.weworklocal.foundation.callback.ICommonConversationOperateCallback;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Mail;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

public class MailAppUtil {
    public static boolean mailSent = false;

    /**
     * Triggers the mail-profile reset check once the email type of the logged-in address is known.
     * When a positive type is already cached it resets at once; otherwise it asks the department
     * service and resets in the callback. Returns early when no user is logged in or mail is not
     * enabled for that user.
     */
    public static void checkAndClearMailProfile() {
        AppLogger.d("MailAppUtil", "checkAndClearMailProfile");
        if (AccountManager.getInstance().getLoginUserInfo(null) == null || !AccountManager.getInstance().getLoginUserInfo(null).isMailEnabled()) {
            return;
        }
        AppLogger.d("MailAppUtil", "checkAndClearMailProfile 1");
        if (Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().getCachedEmailType(AccountManager.getInstance().getLoginUserInfo(null).email) > 0) {
            AppLogger.d("MailAppUtil", "checkAndClearMailProfile 2");
            AccountManager.getInstance().checkAndResetMailProfile();
        } else {
            AppLogger.d("MailAppUtil", "checkAndClearMailProfile 3");
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().GetEmailType(AccountManager.getInstance().getLoginUserInfo(null).email, new GetEmailTypeCallback() {
                @Override
                public void onResult(int emailType, int errCode, String errMsg) {
                    AppLogger.d("MailAppUtil", "checkAndClearMailProfile 4", emailType, errCode, errMsg);
                    // The reset runs whatever emailType and errCode report, so a failed lookup
                    // still leads to the reset check.
                    AccountManager.getInstance().checkAndResetMailProfile();
                }
            });
        }
    }

    public static boolean sendMailToAddress(Activity activity, String name, String address) {
        if (address == null || !WwUtil.isEmail(address)) {
            return false;
        }
        List<String> arrayList = new ArrayList();
        List<String> arrayList2 = new ArrayList();
        arrayList.add(name);
        arrayList2.add(address);
        return sendMailAfterAppCheck(activity, null, null, arrayList, arrayList2, null, null);
    }

    /**
     * Authorizes calendar saving for the login email at most once. It acts only when corporate
     * mail is available, the key_calender_authed flag is unset and EmailParser allows saving to
     * the calendar.
     */
    public static void setupCalendarSync() {
        if (AccountManager.getInstance().isCorpMailAvailabel() && !ConfigStore.getInstance().getCommonConfig().getBoolean("key_calender_authed")) {
            if (!EmailParser.getInstance().IsSaveCalendarEnabled()) {
                return;
            }
            // The flag is set only when the helper reports success, so a failed attempt is tried
            // again on a later call.
            final Runnable authRunnable = new Runnable() {
                public void run() {
                    if (EmailParser.getInstance().setEmailAccount_CanlenderHelper(AccountManager.getInstance().getLoginUserInfo(null).email)) {
                        ConfigStore.getInstance().getCommonConfig().putBoolean("key_calender_authed", true);
                    }
                }
            };
            // Authorization runs only after the calendar permission is granted; a denial shows a
            // toast and leaves the flag unset.
            PermissionHelper.requestCalendarPermission(WwUtil.appContext, new PermissionHelper.Callback() {
                public void call(boolean granted) {
                    if (granted) {
                        authRunnable.run();
                    } else {
                        ToastUtil.showToast(R.string.running_permission_calendar, 1);
                    }
                }
            });
        }
    }

    /**
     * Chooses the mail screen from account state in priority order: canceled corporate mail first,
     * then available corporate mail, which goes straight to the received list, then unverified
     * accounts. A verified but unavailable account matches no branch and opens nothing.
     * needForward selects a verify screen over a not-supported screen, and mode is passed on to
     * the started activity.
     */
    public static void openMailEntry(Activity activity, boolean needForward, int mode) {
        if (AccountManager.getInstance().isCorpMailCanceled()) {
            if (needForward) {
                EmailParser.getInstance().startMailVerifyActivity(activity, 2, mode);
            } else {
                EmailParser.getInstance().startMailNotSupportActivity(activity);
            }
        } else if (AccountManager.getInstance().isCorpMailAvailabel()) {
            EmailParser.getInstance().startMailRecvMsgListActivity();
        } else if (!AccountManager.getInstance().isCorpMailVerified()) {
            // With no corp default mail address configured, the account type decides the screen;
            // with one configured, the verify screen always opens with 5.
            if (TextUtils.isEmpty(Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().GetCorpDefaultMail())) {
                if (AccountManager.getInstance().isCorpMail()) {
                    EmailParser.getInstance().startMailVerifyActivity(activity, 3, mode);
                } else if (!AccountManager.getInstance().isMailValid()) {
                    EmailParser.getInstance().startMailVerifyActivity(activity, 1, mode);
                } else if (needForward) {
                    // MailConfig2.useCorpMailVerify picks which verify variant a forwarding user
                    // gets.
                    if (MailConfig2.useCorpMailVerify) {
                        EmailParser.getInstance().startMailVerifyActivity(activity, 3, mode);
                    } else {
                        EmailParser.getInstance().startMailVerifyActivity(activity, 2, mode);
                    }
                } else if (mode == 3) {
                    EmailParser.getInstance().startMailNotSupportActivity(activity, mode);
                } else if (mode == 2) {
                    EmailParser.getInstance().startMailNotSupportActivity(activity, mode);
                } else {
                    EmailParser.getInstance().startMailNotSupportActivity(activity);
                }
            } else {
                EmailParser.getInstance().startMailVerifyActivity(activity, 5, mode);
            }
        }
    }

    /**
     * Sends a mail attachment, plus any text parsed from intent, to the picked contacts. Items of
     * type 1 are gathered into users for one new conversation. An item of type 3 sends to its own
     * id and returns at once, so later items are never looked at. Nothing happens for a
     * null attachment or an empty item array.
     */
    public static void forwardToConversations(final Context context, final WwMail.MailAttachment attachment, IContactItem[] items, Intent intent) {
        if (attachment != null && items != null && items.length > 0) {
            // The save path is resolved once and reused by both the immediate send and the
            // creation callback.
            final String savePath = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().GetMailAttachmentSavePath(attachment);
            int i = 0;
            User[] users2 = null;
            for (IContactItem item : items) {
                switch (item.getType()) {
                    case 1:
                        // users2 is sized to all items but filled only for type 1, so its trailing
                        // slots can stay null.
                        if (users2 == null) {
                            users2 = new User[items.length];
                        }
                        users2[i] = item.getUser();
                        i++;
                        break;
                    case 3:
                        if (!MessageFeatureChecker.getInstance().checkSelfExit(context, item.getItemId())) {
                            // A file already present at the save path is sent as a local file;
                            // otherwise the attachment goes by id, name and size, and only for QQ
                            // or corp mail accounts.
                            if (FileUtil.fileExists(savePath)) {
                                MessageFeatureChecker.getInstance().sendFileMessage(item.getItemId(), savePath, false);
                            } else if (AccountManager.getInstance().isQQMail() || AccountManager.getInstance().isCorpMail()) {
                                MessageFeatureChecker.getInstance().sendFileMessage(item.getItemId(), attachment.attachId, attachment.name, attachment.attachSize);
                            }
                            ForwardMessageParam param = new ForwardMessageParam();
                            param.setRichMessage(MessageFeatureChecker.getInstance().parseRichMessage(intent));
                            // Text is forwarded only when the intent yields some; the success
                            // toast shows either way.
                            if (param.getText() != null) {
                                param.setForward(true);
                                MessageFeatureChecker.getInstance().sendTextualMessage(item.getItemId(), param.getText(), param, null);
                            }
                            ToastUtil.showSuccess(R.string.has_sent);
                            return;
                        }
                        // When checkSelfExit returns true nothing is sent, and the method still
                        // returns without looking at later items.
                        return;
                    default:
                        break;
                }
            }
            // Final copy so that the callback can pass the users to the error check.
            final User[] finalUsers = users2;
            if (users2 != null) {
                // For user items, sending happens only inside the creation callback, once a
                // conversation exists.
                ConversationManager.getInstance().createConversation(users2, new ICommonConversationOperateCallback() {
                    @Override
                    public void onResult(int errCode, Conversation conversation, String errMsg) {
                        ErrorLog.log("MailAppUtil", "forwardMessage", errCode, "member count", MessageFeatureChecker.getInstance().getMemberCount_ConversationItem(conversation), "errMsg", errMsg);
                        // errCode 0 and 6 both lead to sending, provided a conversation with info
                        // came back. The conversation is put into the cache before anything is
                        // sent to it.
                        if ((errCode == 0 || errCode == 6) && conversation != null && conversation.getInfo() != null) {
                            Conversation[] conversationItems = new Conversation[]{conversation};
                            ConversationManager.getInstance().updateConversationCache(conversationItems);
                            if (FileUtil.fileExists(savePath)) {
                                MessageFeatureChecker.getInstance().sendFileMessage(conversation.getInfo().id, savePath, false);
                            } else if (AccountManager.getInstance().isQQMail() || AccountManager.getInstance().isCorpMail()) {
                                MessageFeatureChecker.getInstance().sendFileMessage(conversation.getInfo().id, attachment.attachId, attachment.name, attachment.attachSize);
                            }
                            ForwardMessageParam param = new ForwardMessageParam();
                            param.setRichMessage(MessageFeatureChecker.getInstance().parseRichMessage(intent));
                            if (param.getText() != null) {
                                param.setForward(true);
                                MessageFeatureChecker.getInstance().sendTextualMessage(conversation.getInfo().id, param.getText(), param, null);
                            }
                            ToastUtil.showSuccess(R.string.has_sent);
                        } else if (ConversationManager.getInstance().checkConversationErrorCode(context, errCode, errMsg, Boolean.TRUE, finalUsers)) {
                            ToastUtil.showError(R.string.common_create_failed);
                        }
                    }
                });
            }
        }
    }

    /**
     * Refreshes profile settings from the local server and requests the login email's type with no
     * callback. Any Throwable, including one from a missing login user, is swallowed, so callers
     * never see a failure.
     */
    public static void syncMailSettings() {
        try {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getSettings().UpdateFromLocalServer();
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().GetEmailType(AccountManager.getInstance().getLoginUserInfo(null).email, null);
        } catch (Throwable th) {
        }
    }

    /**
     * Copies the conversation-info strings into a NewMailTips as bytes in the platform default
     * charset. The long dateTime is narrowed to int, and attachments are not copied. Returns null
     * for null input.
     */
    public static WwMail.NewMailTips toNewMailTips(WwMail.NewMailConversationInfo info) {
        if (info == null) {
            return null;
        }
        WwMail.NewMailTips tips = new WwMail.NewMailTips();
        tips.mailid = info.mailid.getBytes();
        tips.subject = info.subject.getBytes();
        tips.abstract_ = info.abstract_.getBytes();
        tips.senderName = info.senderName;
        tips.recvTime = (int) info.dateTime;
        return tips;
    }

    /** A new mail's tips are taken up: the core syncs the mailbox, so its mail conversations hold the new mail. */
    public static void handleMailTips(WwMail.NewMailTips tips) {
        Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().SyncMails(2L);
    }

    /**
     * Reverses toNewMailTips, except that the sender name is passed through parseSenderName.
     * attachmentCount comes from the attachment array length and is 0 when that array is null.
     */
    public static WwMail.NewMailConversationInfo toNewMailConversationInfo(WwMail.NewMailTips tips) {
        if (tips == null) {
            return null;
        }
        WwMail.NewMailConversationInfo info = new WwMail.NewMailConversationInfo();
        info.mailid = StringUtil.bytesToString(tips.mailid);
        info.subject = StringUtil.bytesToString(tips.subject);
        info.abstract_ = StringUtil.bytesToString(tips.abstract_);
        info.senderName = StringUtil.stringToBytes(EmailParser.getInstance().parseSenderName(StringUtil.bytesToString(tips.senderName)));
        info.dateTime = tips.recvTime;
        info.attachmentCount = tips.attachments == null ? 0 : tips.attachments.length;
        return info;
    }

    /**
     * Runs the auth-error check at most once. The key_mail_errmsg_inserted flag is set in the
     * user-info update callback before the check, so later calls skip it. An exception from the
     * update request is swallowed and leaves the flag unset.
     */
    public static void insertMailErrorMessage() {
        if (!ConfigStore.getInstance().getCommonConfig().getBoolean("key_mail_errmsg_inserted", false)) {
            try {
                AccountManager.getInstance().updateLoginUserInfo(new UserInfo.OnUserInfoUpdateListener() {
                    @Override
                    public void onUserInfoUpdate(User user, UserInfo newInfo) {
                        ConfigStore.getInstance().getCommonConfig().putBoolean("key_mail_errmsg_inserted", true);
                        if (AccountManager.getInstance().isMailValid()) {
                            MailAppUtil.checkAddMailAuthError();
                        }
                    }
                });
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Adds the mail auth error message only while a current profile exists, and only for accounts
     * that neither have corp mail available nor are corp mail accounts.
     */
    public static void checkAddMailAuthError() {
        AppLogger.d("MailAppUtil", "checkAddMailAuthErrorMessage", AccountManager.getInstance().isCorpMailAvailabel(), AccountManager.getInstance().isCorpMail(), Application.getInstance().GetProfileManager().GetCurrentProfile() == null);
        if (!AccountManager.getInstance().isCorpMailAvailabel() && !AccountManager.getInstance().isCorpMail() && Application.getInstance().GetProfileManager().GetCurrentProfile() != null) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().AddMailAuthErrorMessage();
        }
    }

    public static boolean isQqMailInstalled() {
        return AppInstallReporter.isPackageInstalled("com.tencent.androidqqmail");
    }

    /**
     * True when either the QQ Mail package is installed or corporate mail is available.
     */
    public static boolean isMailAvailable() {
        return isQqMailInstalled() || AccountManager.getInstance().isCorpMailAvailabel();
    }

    /**
     * Entry used for the business-mail option; it goes through MailSender2.
     */
    public static boolean sendMailDirect(Activity activity, String subject, String content, List<String> toNames, List<String> toAddresses, List<String> attachmentNames, List<String> attachmentUrls) {
        return sendMailViaService(activity, subject, content, toNames, toAddresses, attachmentNames, attachmentUrls);
    }

    /**
     * Entry used for the other mail app option; it fills and opens the compose mail.
     */
    public static boolean composeMailDirect(Activity activity, String subject, String content, List<String> toNames, List<String> toAddresses, List<String> attachmentNames, List<String> attachmentUrls) {
        return composeAndSendMail(activity, subject, content, toNames, toAddresses, attachmentNames, attachmentUrls);
    }

    /**
     * The result comes back through a one-element array that MailAppChooser or ChooserItemClick
     * fills once the corp app list arrives. The returned value is whatever that array holds when
     * getCorpAppGroupList returns, which is false if nothing has been written by then.
     */
    public static boolean sendMailAfterAppCheck(Activity activity, String subject, String content, List<String> toNames, List<String> toAddresses, List<String> attachmentNames, List<String> attachmentUrls) {
        boolean[] result = new boolean[1];
        MailAppChooser chooser = new MailAppChooser(activity, result, subject, content, toNames, toAddresses, attachmentNames, attachmentUrls);
        MessageFeatureChecker.getInstance().getCorpAppGroupList(chooser);
        return result[0];
    }

    public static boolean sendMailViaService(Activity activity, String subject, String content, List<String> list, List<String> list2, List<String> list3, List<String> list4) {
        return MailSender2.getInstance().sendMail(activity, subject, content, list, list2, list3, list4);
    }

    /**
     * Fills the profile's compose mail and opens the compose screen, or, when the old mail account
     * is not verified, a confirm dialog that leads to openMailEntry. Returns false when there is
     * no compose mail or when filling it throws. Returns true once the dialog is shown, and
     * otherwise the result of starting the activity.
     */
    public static boolean composeAndSendMail(Activity activity, String subject, String content, List<String> toNames, List<String> toAddresses, List<String> attachmentNames, List<String> attachmentUrls) {
        final Mail composeMail = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().GetComposeMail();
        if (composeMail == null) {
            return false;
        }
        boolean needForward = false;
        WwMail.Mail mailInfo = composeMail.getInfo();
        try {
            // A null subject or content leaves the compose mail's existing value in place.
            if (subject != null) {
                mailInfo.subject = StringUtil.stringToBytes(subject);
            }
            if (content != null) {
                // Content prefixed with "<!--conv-->" comes from a conversation and is forwarded without the prefix
                if (content.startsWith("<!--conv-->")) {
                    // 11 is the length of the prefix, so substring keeps everything after it.
                    mailInfo.content = StringUtil.stringToBytes(content.substring(11));
                    needForward = true;
                } else {
                    mailInfo.content = StringUtil.stringToBytes(content);
                }
            }
            // Recipients are paired by index over the longer of the two lists. An entry missing
            // from the shorter list, or converting to null bytes, leaves that field unset.
            // Example: names [a, b] with addresses [x] give two addresses, (a, x) and (b, no
            // address).
            List<WwMail.MailAddress> addressList = new ArrayList();
            int addrLen = toAddresses != null ? toAddresses.size() : 0;
            int nlen = toNames != null ? toNames.size() : 0;
            for (int i = 0; i < Math.max(addrLen, nlen); i++) {
                WwMail.MailAddress address = new WwMail.MailAddress();
                if (i < nlen) {
                    byte[] bname = StringUtil.stringToBytes(toNames.get(i));
                    if (bname != null) {
                        address.name = bname;
                    }
                }
                if (i < addrLen) {
                    byte[] baddr = StringUtil.stringToBytes(toAddresses.get(i));
                    if (baddr != null) {
                        address.address = baddr;
                    }
                }
                addressList.add(address);
            }
            mailInfo.toList = addressList.toArray(new WwMail.MailAddress[addressList.size()]);
            // Attachments follow attachmentUrls, and type is always 0. A missing name at the same
            // index leaves the name unset, and with null attachmentUrls the existing attachList is
            // kept.
            if (attachmentUrls != null) {
                List<WwMail.MailAttachment> attachmentList = new ArrayList();
                int alen = attachmentUrls.size();
                for (int i2 = 0; i2 < alen; i2++) {
                    WwMail.MailAttachment attachment = new WwMail.MailAttachment();
                    attachment.type = 0;
                    if (attachmentNames != null && i2 < attachmentNames.size()) {
                        attachment.name = StringUtil.stringToBytes(attachmentNames.get(i2));
                    }
                    attachment.url = StringUtil.stringToBytes(attachmentUrls.get(i2));
                    attachmentList.add(attachment);
                }
                mailInfo.attachList = attachmentList.toArray(new WwMail.MailAttachment[attachmentList.size()]);
            }
            composeMail.setInfo(mailInfo);
        } catch (Exception e) {
            AppLogger.error("MailAppUtil", e.toString());
            e.printStackTrace();
            return false;
        }
        // The new-mail intent is used only when there is neither content nor attachments;
        // otherwise the forward intent carries the filled mail.
        Intent intent = (content == null && attachmentUrls == null) ? EmailParser.getInstance().getNewIntent_ComposeMailActivity(composeMail, needForward) : EmailParser.getInstance().getForwardIntent_ComposeMailActivity(composeMail, needForward);
        ThreadUtil.postDelayed(new Runnable() {
            public void run() {
                composeMail.getInfo();
            }
        }, 5000);
        // key_mail_first_send is cleared before either path runs.
        ConfigStore.getInstance().getCommonConfig().putBoolean("key_mail_first_send", false);
        if (AccountManager.getInstance().isOldMailVerified()) {
            return WwUtil.startActivitySafely(intent);
        }
        final Activity activity2 = activity;
        DialogUtil.showConfirmDialog(activity, WwUtil.getString(R.string.mail_info_nouse_tip), WwUtil.getString(R.string.mail_info_nouse_content), WwUtil.getString(R.string.mail_info_bond2), WwUtil.getString(R.string.common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // -1 is DialogInterface.BUTTON_POSITIVE. The confirm button opens the mail entry
                // with needForward false and mode 1, and cancel does nothing.
                if (which == -1) {
                    MailAppUtil.openMailEntry(activity2, false, 1);
                }
            }
        });
        return true;
    }

    public static void showMailAppMissingTips(Context context) {
        // Warning dialog with only an OK button; the tip string is rendered as HTML.
        DialogUtil.showMessageDialog(context, WwUtil.getDrawable(R.drawable.icon_dialog_warn), WwUtil.getString(R.string.invite_from_mail_no_available_mail), Html.fromHtml(WwUtil.getString(R.string.mail_app_not_instal_tips)), 1, WwUtil.getString(R.string.common_ok), null, null);
    }
}
