package unnamed;

/** Mail texts shown in chats: a sender written "Name <address>" shows by its name. */
public class MailService {
    private static final MailService sInstance = new MailService();

    public static MailService getInstance() {
        return sInstance;
    }

    public String parseSenderName(String sender) {
        if (sender == null) {
            return "";
        }
        int lt = sender.indexOf('<');
        String name = lt > 0 ? sender.substring(0, lt).trim() : sender.trim();
        if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1);
        }
        return name.isEmpty() ? sender : name;
    }
}
