package unnamed;

/** A user's video or audio became available or not. */
public class UserAvailabilityInfo {
    public final String userId;
    public final boolean available;

    public UserAvailabilityInfo(String userId, boolean available) {
        this.userId = userId;
        this.available = available;
    }
}
