package unnamed;

/** Hears the contacts the user was recently in touch with. */
public interface RecentContactsCallback {
}
