package unnamed;

/** What a check of a user's contact info found. */
public class ContactUserCheckResult {
}
