package unnamed;

/**
 * Reports, for a large organisation, the load time and the opening of a department by its relation to the user's
 * own: a superior, a lateral or another department.
 */
public final class BigArchReporter {
    private static final String TAG = "BigArchReporter";

    private BigArchReporter() {
    }

    public static void reportSuperiorLoadTime(long costTime, String contactSize) {
        Logger2.info(TAG, "report_big_arch_load_party_time superior", costTime, contactSize);
    }

    public static void reportLateralLoadTime(long costTime, String contactSize) {
        Logger2.info(TAG, "report_big_arch_load_party_time lateral", costTime, contactSize);
    }

    public static void reportOtherLoadTime(long costTime, String contactSize) {
        Logger2.info(TAG, "report_big_arch_load_party_time other", costTime, contactSize);
    }

    public static void reportSuperiorClick() {
        Logger2.info(TAG, "report_big_arch_party_click superior");
    }

    public static void reportLateralClick() {
        Logger2.info(TAG, "report_big_arch_party_click lateral");
    }

    public static void reportOtherClick() {
        Logger2.info(TAG, "report_big_arch_party_click other");
    }
}
