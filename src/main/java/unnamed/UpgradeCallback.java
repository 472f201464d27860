package unnamed;

/** Hears whether an upgrade check found upgrade information for this client. */
public interface UpgradeCallback {
    void onResult(boolean hasUpgrade);
}
