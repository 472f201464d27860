package unnamed;

/** Told the contacts of a list (a group's external contacts, the blacklist) once loaded (IFriends). */
public interface ContactListCallback {
}
