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

    /** A picture of a mail body that stands as a local file: group 1 its other attributes, 2 the local scheme, 3 the path. */
    public static final java.util.regex.Pattern INLINE_IMAGE_PATTERN =
            java.util.regex.Pattern.compile("<img([^>]*?)src=\"(file://localhost)([^\"]+)\"", java.util.regex.Pattern.CASE_INSENSITIVE);

    /** Text to put in place of [start, end) of a string. */
    public static class Replacement {
        public String text;
        public int start;
        public int end;
    }

    /**
     * The body with its inline pictures ("cid:" the attachment's id) pointing at their local files (the attachments of
     * type 1 with a path), each path noted with its attachment id in urlToId.
     */
    public static String convertInlineImages(String html, com.tencent.wework.foundation.model.pb.WwMail.MailAttachment[] attachList,
            java.util.Map<String, String> urlToId) {
        if (html == null || attachList == null) {
            return html == null ? "" : html;
        }
        for (com.tencent.wework.foundation.model.pb.WwMail.MailAttachment attach : attachList) {
            String id = com.tencent.wework.common.utils.StringUtil.fromBytes(attach.attachId);
            String path = com.tencent.wework.common.utils.StringUtil.fromBytes(attach.url);
            if (attach.type == 1 && !id.isEmpty() && !path.isEmpty() && html.contains("cid:" + id)) {
                html = html.replace("\"cid:" + id + "\"", "\"file://localhost" + path + "\"");
                urlToId.put(path, id);
            }
        }
        return html;
    }

    /** Whether a favourite's file is sent by reference through the file system, not as a local copy (no such system here). */
    public static boolean isFileSystemEnabled() {
        return false;
    }

    /** Whether the corp's cloud disk is on, so that a favourite's file is sent by reference. */
    public static boolean isDiskSystemEnabled() {
        return MessageManagerBase.isQyDiskEnabled();
    }

    /** Whether mail is on for the login user. */
    public static boolean isMailEnabled() {
        return AccountHelper.isLoginMailEnabled();
    }
}
