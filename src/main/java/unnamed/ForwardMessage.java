package unnamed;

/** A message's file as it is handed on (a voice message and the unread ones after it, played in turn): its id, keys and place. */
public class ForwardMessage {
    public final String fileId;
    public final String content;
    public final long fileSize;
    public final long encryptSize;
    public final String aesKey;
    public final long conversationId;
    public final long id;
    public final long subId;
    public final int contentType;
    public final byte[] encryptKey;
    public final byte[] randomKey;
    public final byte[] sessionId;
    public final byte[] md5;

    public ForwardMessage(String fileId, String content, long fileSize, long encryptSize, String aesKey, long conversationId,
                          long id, long subId, int contentType, byte[] encryptKey, byte[] randomKey, byte[] sessionId, byte[] md5) {
        this.fileId = fileId;
        this.content = content;
        this.fileSize = fileSize;
        this.encryptSize = encryptSize;
        this.aesKey = aesKey;
        this.conversationId = conversationId;
        this.id = id;
        this.subId = subId;
        this.contentType = contentType;
        this.encryptKey = encryptKey;
        this.randomKey = randomKey;
        this.sessionId = sessionId;
        this.md5 = md5;
    }
}
