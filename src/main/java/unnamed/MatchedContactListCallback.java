package unnamed;

/** Told the contacts matched from the phone's or cloud's address book (IFriends). */
public interface MatchedContactListCallback {
}
