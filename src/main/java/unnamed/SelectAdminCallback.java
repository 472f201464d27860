package unnamed;

/** Told the admin picked in the admin list (IFriends). */
public interface SelectAdminCallback {
}
