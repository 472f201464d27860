package unnamed;

/** The mail server's answer to a specialized password request: the new password. */
public class SpecializedPasswordResult {
    private final String password;

    public SpecializedPasswordResult(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
