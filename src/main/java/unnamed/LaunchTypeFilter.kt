/*
 * Predicate deciding whether a given LaunchType is accepted.
 */
package unnamed

import com.tencent.wework.customerservice.spam.main.entry.LaunchType

interface LaunchTypeFilter {

    fun accepts(launchType: LaunchType): Boolean

}
