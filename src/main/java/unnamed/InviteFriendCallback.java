package unnamed;

/** Told the outcome of inviting a friend from WeChat (IFriends). */
public interface InviteFriendCallback {
}
