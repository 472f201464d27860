package unnamed;

/**
 * The Preference table of the app's database: long values by key (PreferenceRoomDao is Room's
 * implementation).
 */
public interface PreferenceDao {
    void insert(PreferenceEntity entity);

    Long getLongValue(String key);
}
