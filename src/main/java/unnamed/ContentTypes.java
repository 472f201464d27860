package unnamed;

/** Message content types whose items are rebuilt in full on every refresh, not only their system text. */
public final class ContentTypes {
    private ContentTypes() {
    }

    /** Types whose rows carry more than text (cards, links, files) need the full refresh. */
    public static boolean needsRefresh(int contentType) {
        switch (contentType) {
            case 13: // link
            case 15: // file
            case 16: // location
            case 41: // personal card
            case 1057: // customer hand-over notice: its item builds the text from the hand-over, not the system tip
                return true;
            default:
                return false;
        }
    }
}
