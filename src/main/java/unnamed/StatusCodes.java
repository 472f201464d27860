/*
 * Classifies integer status codes: -1, 0 and 6 count as invalid, and only 1 counts as success.
 */
package unnamed;

public final class StatusCodes {
    public static boolean isValidStatus(int statusCode) {
        return statusCode != -1 && statusCode != 0 && statusCode != 6;
    }

    public static boolean isSuccessStatus(int statusCode) {
        return statusCode == 1;
    }
}
