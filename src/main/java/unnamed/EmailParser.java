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
}
