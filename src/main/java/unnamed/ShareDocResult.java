package unnamed;

/** The call's answer to a document share: its error code (0 none) and message. */
public class ShareDocResult {
    public int errorCode;
    public String errorMsg;
}
