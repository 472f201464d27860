package unnamed;

/** The options of the contacts tab's list. */
public class ContactListFragmentParams {
}
