/*
 * Maps a timestamp to a year by finding the highest threshold strictly below it.
 */
package unnamed;

public class YearLookup {
    public static final long[] thresholds = {1520000L, 1620000L, 1780000L, 2000000L, 2200000L, 2600000L};
    private static final int BASE_YEAR = 2013;

    /**
     * 根据时间戳查询所在年份，只能查到 [2013, 2018] 的年份
     */
    public static int getYear(long timestamp) {
        // For example, 1700000 passes index 1 (1620000) but not index 2, giving 2014, while
        // anything at or below 1520000 falls back to 2013.
        for (int i = thresholds.length - 1; i >= 0; i--) {
            if (thresholds[i] < timestamp) {
                return i + BASE_YEAR;
            }
        }
        return BASE_YEAR;
    }
}
