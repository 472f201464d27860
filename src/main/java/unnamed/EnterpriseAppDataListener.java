package unnamed;

/**
 * Hears the enterprise app list of an {@link EnterpriseAppMainHelper}: the apps changed, or the
 * user's favourite apps did.
 */
public interface EnterpriseAppDataListener {
    void onEnterpriseAppDataChanged(boolean changed);

    void onEnterpriseFavoriteAppChanged();
}
