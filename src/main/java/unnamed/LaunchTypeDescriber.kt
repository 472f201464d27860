/*
 * Contract for turning a LaunchType into a descriptive string.
 */
package unnamed

import com.tencent.wework.customerservice.spam.main.entry.LaunchType

/**
 * 入口类型描述器
 */
interface LaunchTypeDescriber {
    fun describe(launchType: LaunchType): String
}
