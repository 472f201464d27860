package unnamed;

/** The answer of an upgrade check: whether a newer version waits. */
public interface UpgradeCheckCallback {
    void onCheckResult(boolean isNeedUpgrade);
}
