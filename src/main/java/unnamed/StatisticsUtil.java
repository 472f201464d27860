package unnamed;

/** The statistics reports under the name the tool bar's setting pages use. */
public class StatisticsUtil {
    /** A count report (id, key, count) with an extra string, e.g. the item it is about. */
    public static void reportWithExtra(Object... values) {
        com.tencent.wework.common.utils.StatisticsUtil.reportWithExtra(values);
    }
}
