/*
 * A mail operation bound to the "Add" name, which it passes to MailOperation along with its
 * account, URL and response.
 */
package unnamed;

public class AddOperation extends MailOperation
{
    
////////////////////////////////////////////////////////////////////////////////
//
// Constructor
//
////////////////////////////////////////////////////////////////////////////////
    
    public AddOperation(String accountId, String resUrl, MailResponse resp)
    {
        super(accountId, resUrl, resp, "Add");
    }
}
