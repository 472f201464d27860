package unnamed;

/**
 * A mail account added to the mail plug-in: its id, address and name, and what its server turned
 * out to be when it was added (an Exmail or a Gmail server behind a domain of its own).
 */
public class Account {
    public int id;
    public String email;
    public String name;
    public boolean exmail;
    public boolean gmail;

    public boolean isExmail() {
        return exmail;
    }

    public boolean isGmail() {
        return gmail;
    }
}
