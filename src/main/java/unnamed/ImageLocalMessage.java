package unnamed;

/** A picture of the image viewer that is a file on the device, with the message it came from. */
public class ImageLocalMessage extends ChatImageMessage {
    public ImageLocalMessage(String path, long conversationId, long messageId, long remoteId, long subId, int fromType) {
        this.path = path;
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.remoteId = remoteId;
        this.subId = subId;
        this.fromType = fromType;
        this.hd = true;
    }
}
