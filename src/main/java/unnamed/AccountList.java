package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The mail accounts added to the mail plug-in, each a main account of its own. The host's own mailbox stands as the
 * plug-in's account LOGIN_ACCOUNT_ID: the login's business mail, or the address bound to the login (the mail
 * verification's sign-in). It is taken from the login whenever the list is read, so a login whose mail changes or
 * goes finds the list changed with it.
 */
public class AccountList {
    public static final int LOGIN_ACCOUNT_ID = 1;

    private final List<Account> accounts = new ArrayList<>();

    /** Puts the login's mailbox in the list, replaced when its address changed, taken out when the login has none. */
    private void syncLoginAccount() {
        LoginUserInfo info = AccountManager.getLoginUserInfo();
        String email = info == null ? null : info.email;
        boolean bizMail = info != null && AccountManager.getInstance().isCorpMail();
        boolean known = email != null && email.indexOf('@') > 0 && (bizMail || info.isMailBound());
        Account current = find(LOGIN_ACCOUNT_ID);
        if (current != null && known && email.equals(current.email) && bizMail == current.bizMail) {
            return;
        }
        accounts.remove(current);
        if (known) {
            Account account = new Account();
            account.id = LOGIN_ACCOUNT_ID;
            account.email = email;
            account.name = info.getDisplayName(false);
            account.vid = AccountManager.getCurrentVid();
            account.bizMail = bizMail;
            accounts.add(0, account);
        }
    }

    private Account find(int accountId) {
        for (Account account : accounts) {
            if (account.id == accountId) {
                return account;
            }
        }
        return null;
    }

    public synchronized Account getAccount(int accountId) {
        syncLoginAccount();
        return find(accountId);
    }

    /** The first account of the list: the login's mailbox. */
    public synchronized Account getDefaultAccount() {
        syncLoginAccount();
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    public Account getAccountById(int accountId) {
        return getAccount(accountId);
    }

    public synchronized boolean hasMultiMainAccount() {
        syncLoginAccount();
        return accounts.size() > 1;
    }

    public synchronized List<Account> getMultiMainAccountList() {
        syncLoginAccount();
        return new ArrayList<>(accounts);
    }
}
