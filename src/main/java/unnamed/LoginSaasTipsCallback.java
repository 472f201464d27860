package unnamed;

/**
 * Told that the SaaS login tips dialog was confirmed, with its result (0 on confirm).
 */
public interface LoginSaasTipsCallback {
    void onResult(int result);
}
