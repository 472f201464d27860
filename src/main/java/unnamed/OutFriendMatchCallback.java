package unnamed;

/** Told the external friends matched from an address book (IFriends). */
public interface OutFriendMatchCallback {
}
