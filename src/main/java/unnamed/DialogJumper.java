package unnamed;

/**
 * A message text's link to an in-app jump (a menu, a meeting code, a link the message carries as markup): the
 * link markup of IntentUtil, which the text rows show as the title and whose address the tapped row reads
 * (IntentUtil.getUrl, getIntentText). data and flags have no reader.
 */
public final class DialogJumper {
    private DialogJumper() {
    }

    public static String buildIntentString(String data, String link, int flags, String title) {
        return IntentUtil.buildLink(title, link, 0, title);
    }
}
