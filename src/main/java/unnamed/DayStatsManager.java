package unnamed;

/**
 * The day's usage counters of the live preview: where the picture modes (the 2-up and the wide
 * mode) stood when the host started a live. A start reads them and then resets them.
 */
public class DayStatsManager {
    private static final DayStatsManager sInstance = new DayStatsManager();

    private int mode2Pos;
    private int modeWidePos;

    public static DayStatsManager getInstance() {
        return sInstance;
    }

    public synchronized int getMode2Pos() {
        return mode2Pos;
    }

    public synchronized int getModeWidePos() {
        return modeWidePos;
    }

    public synchronized void reset() {
        mode2Pos = 0;
        modeWidePos = 0;
    }
}
