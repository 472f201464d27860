package unnamed;

/** A stream turned on or off: whose, which, and whether it is forced. */
public class MuteRequest {
    public final String userId;
    public final int streamType;
    public final boolean available;
    public final boolean forceSet;

    public MuteRequest(String userId, int streamType, boolean available, boolean forceSet) {
        this.userId = userId;
        this.streamType = streamType;
        this.available = available;
        this.forceSet = forceSet;
    }
}
