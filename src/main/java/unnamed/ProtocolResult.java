package unnamed;

/** The answer of a mail protocol request for an account: 0 or an error code with its message, and the CalDAV data found. */
public class ProtocolResult {
    public int accountId;
    public int code;
    public String message;
    public CalDavResultData calDavData;
}
