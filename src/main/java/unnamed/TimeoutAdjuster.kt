/*
 * Turns a base timeout and three content flags into an adjusted timeout.
 */
package unnamed

/**
 * 根据内容调整超时时长的策略接口
 */
interface TimeoutAdjuster {
    fun getAdjustedTimeout(originalTimeoutMillis: Long, containsIcons: Boolean, containsText: Boolean, containsControls: Boolean): Long
}
