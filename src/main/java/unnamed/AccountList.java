package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The mail accounts added to the mail plug-in, each a main account of its own. */
public class AccountList {
    private final List<Account> accounts = new ArrayList<>();

    public synchronized Account getAccount(int accountId) {
        for (Account account : accounts) {
            if (account.id == accountId) {
                return account;
            }
        }
        return null;
    }

    public Account getAccountById(int accountId) {
        return getAccount(accountId);
    }

    public synchronized boolean hasMultiMainAccount() {
        return accounts.size() > 1;
    }

    public synchronized List<Account> getMultiMainAccountList() {
        return new ArrayList<>(accounts);
    }
}
