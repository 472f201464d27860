package unnamed;

/** A mail account of an outside mail server (IMAP, POP3, Exchange) rather than the corp's own mail. */
public class ExternalAccount extends Account {
}
