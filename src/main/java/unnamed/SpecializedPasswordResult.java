package unnamed;

/** The mail server's answer to a specialized password request: the new password, the session it was made for and when. */
public class SpecializedPasswordResult {
    private final String password;
    private final String sessionKey;
    private final long createTime;

    public SpecializedPasswordResult(String password, String sessionKey, long createTime) {
        this.password = password;
        this.sessionKey = sessionKey;
        this.createTime = createTime;
    }

    public String getPassword() {
        return password;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public long getCreateTime() {
        return createTime;
    }
}
