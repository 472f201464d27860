/*
 * Holds two process-wide keys, each made once by IdGenerator when the class initializes; both are
 * public and reassignable.
 */
package unnamed;

public class SessionKeys {
    public static String primaryKey = IdGenerator.newId();
    public static String secondaryKey = IdGenerator.newId();
}
