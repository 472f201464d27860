package unnamed;

/** An account as the mail account list shows it: its id, name, kind (3: an account the list only shows) and whether it is checked. */
public class AccountEntry {
    private final int id;
    private final String name;
    private final int accountType;
    private boolean checked;

    public AccountEntry(int id, String name, int accountType) {
        this.id = id;
        this.name = name;
        this.accountType = accountType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAccountType() {
        return accountType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
