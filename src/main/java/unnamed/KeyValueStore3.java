/*
 * A contract for saving string values under string keys and reading them back.
 */
package unnamed;

public interface KeyValueStore3 {
    void saveValue(final String key, final String value);
    String getValue(final String key);
}
