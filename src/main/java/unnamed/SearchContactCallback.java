package unnamed;

/** Told the contacts a search found (IFriends). */
public interface SearchContactCallback {
}
