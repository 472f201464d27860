package unnamed;

/**
 * A mail account added to the mail plug-in: its id, address and name, and what its server turned
 * out to be when it was added (an Exmail or a Gmail server behind a domain of its own), and whether it
 * is the corp's own (biz) mail. An account with no address is not valid.
 */
public class Account {
    public int id;
    public String email;
    public String name;
    public boolean exmail;
    public boolean gmail;
    public boolean bizMail;

    public boolean isExmail() {
        return exmail;
    }

    public boolean isGmail() {
        return gmail;
    }

    public boolean isBizMail() {
        return bizMail;
    }

    public boolean isValid() {
        return email != null && !email.isEmpty();
    }
}
