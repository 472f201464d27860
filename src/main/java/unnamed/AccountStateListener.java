package unnamed;

/** Told each new account state that AccountHelper posts (1 half login, 2 logged in, 3 logged out). */
public interface AccountStateListener {
    void onAccountStateChanged(int state);
}
