/*
 * One named operation on a mail account's resource: the account, the resource's URL and the server's
 * response to it.
 */
package unnamed;

public class MailOperation {
    public final String accountId;
    public final String resUrl;
    public final MailResponse response;
    public final String name;

    public MailOperation(String accountId, String resUrl, MailResponse response, String name) {
        this.accountId = accountId;
        this.resUrl = resUrl;
        this.response = response;
        this.name = name;
    }
}
