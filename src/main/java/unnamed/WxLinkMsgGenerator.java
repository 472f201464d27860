package unnamed;

/**
 * Holder of the link message generated for the chat app, which IGenWxLinkMsgCallback hands back with
 * its result code.
 */
public class WxLinkMsgGenerator {

    /** One generated link message; nothing in the app reads a field of it. */
    public static class WxLinkMsg {
    }
}
