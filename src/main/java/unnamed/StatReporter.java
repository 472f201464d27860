package unnamed;

import com.tencent.weworklocal.foundation.logic.Application;

/** Sends statistics records to the native core's report log, each under its label id. */
public final class StatReporter {
    private StatReporter() {
    }

    /** A protobuf record under its label. */
    public static void report(int labelId, byte[] record) {
        Application.addOssPbLogInfo(labelId, record);
    }

    public static void reportBytes(int labelId, byte[] record) {
        report(labelId, record);
    }

    public static void reportData(int labelId, byte[] record) {
        report(labelId, record);
    }

    /** A record of plain values under its label: label, count and the values, comma separated. */
    public static void report(int labelId, int count, String... values) {
        StringBuilder line = new StringBuilder().append(labelId).append(',').append(count);
        for (String value : values) {
            line.append(',').append(value == null ? "" : value);
        }
        Application.addOssLogInfo(line.toString());
    }
}
