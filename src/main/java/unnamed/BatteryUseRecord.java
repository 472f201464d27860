/*
 * One recorded battery use: what kind it was (0 wake lock, 1 GPS, 2 alarm), when it happened, the
 * stack that started it and whether the app was in the background then.
 */
package unnamed;

public class BatteryUseRecord {
    public int type;
    public long time;
    public String stacktrace;
    public boolean backgroundRun;

    public BatteryUseRecord(int type, long time, String stacktrace, boolean backgroundRun) {
        this.type = type;
        this.time = time;
        this.stacktrace = stacktrace;
        this.backgroundRun = backgroundRun;
    }
}
