package unnamed;

/** A row of an A-Z list (a contact, a group of them, the empty-list row), as the list's groups hold it. */
public interface AzItem {
}
