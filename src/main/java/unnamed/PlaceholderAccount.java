package unnamed;

/** An entry that stands in the account list for an account not added yet: it has no settings of its own. */
public class PlaceholderAccount extends Account {
}
