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
    public boolean localFolderSequence;
    /** The vid of the member whose mail this is. */
    public long vid;

    public long getVid() {
        return vid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isExmail() {
        return exmail;
    }

    public boolean isGmail() {
        return gmail;
    }

    public boolean isBizMail() {
        return bizMail;
    }

    /** Whether the folder list's order is kept on this device (rather than given by the mail server). */
    public boolean isLocalFolderSequence() {
        return localFolderSequence;
    }

    /** Whether its mail is reached over IMAP, POP or Exchange, rather than through Tencent's (biz or Exmail) mail servers. */
    public boolean isProtocolAccount() {
        return !bizMail && !exmail;
    }

    public boolean isValid() {
        return email != null && !email.isEmpty();
    }

    /** Whether this entry stands for all accounts together (the plug-in's list holds none). */
    public boolean isAggregated() {
        return false;
    }

    /** A company mailbox's capacity is set by its administrator, so its page doesn't show it. */
    public boolean isCapacityHidden() {
        return bizMail;
    }

    /** The commonly used folders are a setting of the mail server's own accounts, not of a protocol account. */
    public boolean supportsCommonlyUsedFolder() {
        return !isProtocolAccount();
    }
}
