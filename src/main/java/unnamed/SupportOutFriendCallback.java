package unnamed;

/** Hears the contacts that may be added as external friends. */
public interface SupportOutFriendCallback {
}
