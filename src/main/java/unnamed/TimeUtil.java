/*
 * Monotonic millisecond time helpers based on elapsedRealtime, plus a null-or-empty byte array
 * check.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 时间工具类
 *
 */
public class TimeUtil {
    /**
     * 获取当前时间距离系统启动的毫秒时间，包含深度休眠时间，当系统进入深度休眠时SystemClock.uptimeMillis()是不走的
     *
     * @return 当前时间距离系统启动的毫秒时间，包含深度休眠时间
     */
    public static long currentRealtimeMillis(){
        return SystemClock.elapsedRealtime();
    }

    public static boolean isEmpty(byte[] fileOrBytes) {
        return fileOrBytes == null || fileOrBytes.length <= 0;
    }

    /**
     * 距离指定时间，已经过了多长时间
     *
     * @param begin 指定时间，毫秒
     * @return 距离指定时间，已经过了多长时间，毫秒
     */
    public static long elapsedSince(long begin) {
        // begin must come from currentRealtimeMillis; a wall-clock value gives a meaningless
        // difference.
        return currentRealtimeMillis() - begin;
    }

    public static boolean isSameYear(android.text.format.Time a, android.text.format.Time b) {
        return a.year == b.year;
    }
}
