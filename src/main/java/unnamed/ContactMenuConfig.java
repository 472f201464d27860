package unnamed;

/** The entries of the phone contacts dialog and what they do. */
public class ContactMenuConfig {
}
