package unnamed;

/** The message a search result opened the chat at (its remote id), and the key marked in its text. */
public final class HighLightState {
    public static long highlightRemoteId;
    public static String highlightKey;

    private HighLightState() {
    }
}
