package unnamed;

import android.content.Context;

/** Helpers of the mail screens: a sender's display name, null-safe counts, and the sender's card. */
public final class CalendarChecker {
    private CalendarChecker() {
    }

    /** A calendar entry can be shown when it has a start and does not end before it. */
    public static boolean isValid(com.tencent.wework.foundation.model.pb.WwCalendarDefines.Calendar calendar) {
        return calendar != null && calendar.startTime > 0 && calendar.endTime >= calendar.startTime;
    }

    /** A sender's name as mail headers give it, without the quotes around it; empty for none. */
    public static String formatSenderName(String name) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.length() >= 2 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            trimmed = trimmed.substring(1, trimmed.length() - 1).trim();
        }
        return trimmed;
    }

    public static int sizeOf(Object[] items) {
        return items == null ? 0 : items.length;
    }

    /** The sender's card: the name over the address (this build has no mail contact page). */
    public static void showSenderProfile(Context context, MailSender sender) {
        DialogUtil.showDialog(context, sender.name, sender.address, context.getString(cn.crec.wxwork.R.string.common_ok), null);
    }

    /** Whether the address lies in the corp's own mail domain, that of the corp default mail; no corp default mail, none does. */
    public static boolean isCorpMail(String address) {
        String corpMail = com.tencent.weworklocal.foundation.logic.MailService.getService().GetCorpDefaultMail();
        int at = corpMail == null ? -1 : corpMail.lastIndexOf('@');
        return at >= 0 && address != null && address.toLowerCase().endsWith(corpMail.substring(at).toLowerCase());
    }

    /** The verify-first binding: an address that already is the user's is verified again, not signed in to. */
    public static boolean shouldVerifyMailAddress() {
        return MailConfig2.useBindV2;
    }

    /** Whether the address step hears the address comparison through its callback. */
    public static boolean isAsyncEmailCheckEnabled() {
        return MailConfig2.asyncEmailCheck;
    }
}
