package unnamed;

import android.content.Context;

/** Helpers of the mail screens: a sender's display name, null-safe counts, and the sender's card. */
public final class CalendarChecker {
    private CalendarChecker() {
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
}
