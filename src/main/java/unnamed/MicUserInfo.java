package unnamed;

/** A member who joined the mic: his stream's user id, stream type and mic state. */
public class MicUserInfo {
    public final String userId;
    public final int streamType;
    public final int micStatus;

    public MicUserInfo(String userId, int streamType, int micStatus) {
        this.userId = userId;
        this.streamType = streamType;
        this.micStatus = micStatus;
    }
}
