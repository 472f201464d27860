package unnamed;

/** A voice message to play: where its file is, its keys, the message it belongs to and how it was recorded. */
public class VoicePlayRequest {
    public final String fileId;
    /** The voice's file: a local path once it is downloaded or recorded here. */
    public final String url;
    public final byte[] aesKey;
    public final byte[] authKey;
    public final byte[] md5;
    public final long conversationLocalId;
    public final long localId;
    public final int subId;
    public final long size;
    /** The length in seconds. */
    public final int duration;
    public final int encoding;
    public final int sampleRate;
    public final byte[] extra;

    public VoicePlayRequest(String fileId, String url, byte[] aesKey, byte[] authKey, byte[] md5, long conversationLocalId,
                            long localId, int subId, long size, int duration, int encoding, int sampleRate, byte[] extra) {
        this.fileId = fileId;
        this.url = url;
        this.aesKey = aesKey;
        this.authKey = authKey;
        this.md5 = md5;
        this.conversationLocalId = conversationLocalId;
        this.localId = localId;
        this.subId = subId;
        this.size = size;
        this.duration = duration;
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.extra = extra;
    }

    /** The request is for this message (by conversation, local id and sub id). */
    public boolean isMessage(long conversationLocalId, long localId, int subId) {
        return this.conversationLocalId == conversationLocalId && this.localId == localId && this.subId == subId;
    }
}
