package unnamed;

/** Told when the corp's inner customer service configuration changes. */
public interface ICustomerServiceObserver {
    void onConfigChanged();
}
