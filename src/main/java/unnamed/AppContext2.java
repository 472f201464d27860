package unnamed;

/** The mail plug-in's context: the list of its mail accounts. */
public class AppContext2 {
    private static final AppContext2 INSTANCE = new AppContext2();

    private final AccountList accountList = new AccountList();

    public static AppContext2 shareInstance() {
        return INSTANCE;
    }

    public static AppContext2 sharedInstance() {
        return INSTANCE;
    }

    public static AppContext2 shared() {
        return INSTANCE;
    }

    public static AppContext2 getInstance() {
        return INSTANCE;
    }

    public AccountList getAccountList() {
        return accountList;
    }

    public AccountList getAccountManager() {
        return accountList;
    }
}
