package unnamed;

/**
 * One row of the Preference table: a string key and its long value, which may be null.
 */
public class PreferenceEntity {
    public String key;
    public Long longValue;

    public PreferenceEntity(String key, Long longValue) {
        this.key = key;
        this.longValue = longValue;
    }
}
