/*
 * Builds display text for recommending mini customer-service accounts: receiver department and
 * user names, "service@company" labels, duty-day lists and duty-hour ranges. The two receiver
 * lookups turn contact-manager callbacks into suspend functions. Each one launches on the main
 * dispatcher of the caller's scope and resumes the suspended coroutine from inside the callback.
 * Every failure path resumes with an empty string rather than throwing. The other formatters are
 * synchronous and read localized strings through the resource helpers.
 */
package com.tencent.wework.customerservice.recommendMiniCustomerService

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.common.utils.safeResume
import unnamed.ContactFragmentFactory
import com.tencent.wework.customerservice.R
import com.tencent.wework.foundation.model.pb.MiniCustomerService
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.model.Department
import com.tencent.weworklocal.foundation.model.User
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.RecommendChatSession
import unnamed.ResourceUtil2 as ResourceUtil

class RecommendMiniCustomerServiceHelper {
    companion object {

        /**
         * Suspends until the department lookup answers. Only the first id is queried. When more
         * ids exist, a localized suffix is appended to that one name, so the caller sees a single
         * department plus a marker for the rest.
         */
        suspend fun concatReceiverDepartmentName(
            scope: CoroutineScope,
            partyIds: LongArray
        ) =
            suspendCoroutine<String> { job ->
                scope.launch(Dispatchers.Main) {
                    if (WwUtil.isLongsEmpty(partyIds)) {
                        job.safeResume("")
                        return@launch
                    }
                    ContactFragmentFactory.get().departmentManager.getDepartmentsByIds(
                        longArrayOf(partyIds.first()),
                        object : IGetChildDepartmentsCallback {
                            override fun onResult(code: Int, departments: Array<Department>?) {
                                // Anything other than exactly one department for the single
                                // requested id counts as failure.
                                if (code != 0 || WwUtil.arraySize(departments) != 1) {
                                    job.safeResume("")
                                    return
                                }

                                var str =
                                    departments?.firstOrNull()?.info?.name ?: ""
                                if (partyIds.size > 1) {
                                    str += WwUtil.getString(R.string.recommend_mini_customer_service_receiver_department_surfix)
                                }
                                job.safeResume(str)
                            }
                        })
                }
            }

        /**
         * Suspends until the users are fetched, then returns the first user's display name
         * combined with the number of users the callback returned, not the number of ids asked
         * for.
         */
        suspend fun concatReceiversName(
            scope: CoroutineScope,
            userIdSet: LongArray
        ) =
            suspendCoroutine<String> { job ->
                scope.launch(Dispatchers.Main) {
                    if (WwUtil.isLongsEmpty(userIdSet)) {
                        job.safeResume("")
                        return@launch
                    }
                    ContactFragmentFactory.get().getUserByIdWithScene(
                        userIdSet,
                        UserSceneType(4, 0),
                        object : IGetUserByIdCallback {
                            override fun onResult(code: Int, users: Array<User>?) {
                                // A non-zero code or no users resumes with an empty string, which
                                // callers can test for.
                                if (code != 0 || WwUtil.isArrayEmpty(users)) {
                                    job.safeResume("")
                                    return
                                }

                                val userName = users?.firstOrNull()?.displayName ?: ""
                                job.safeResume(formatReceiverName(userName, users?.size ?: 0))
                            }
                        },
                    )
                }
            }

        /**
         * Exactly one user gives the bare name. Any other size, including 0, appends the localized
         * count text formatted with that size.
         */
        fun formatReceiverName(displayName: String, size: Int) =
            when (size) {
                1 -> displayName
                else -> displayName + WwUtil.getString(R.string.recommend_mini_customer_service_receivers_count, size)
            }

        /**
         * Starts the task in the given scope and returns at once, so the name is applied later on
         * whatever dispatcher the scope uses.
         */
        fun setRecommendMiniCustomerName(
            coroutineScope: CoroutineScope,
            recommendChatSession: RecommendChatSession?,
            kfItem: MiniCustomerService.RecommendWxKfItem
        ) {
            coroutineScope.launch {
                setRecommendMiniCustomerNameTask(kfItem, recommendChatSession)
            }
        }

        fun formatKfAndCorpName(KfName: String, CorpName: String): CharSequence {
            // 最多展示 7 汉字（替换为 ...），@{汉字 5}（替换为 ...）
            val kfName = if (KfName.length > 7) KfName.substring(0, 7) + "..." else KfName
            val corpName = if (CorpName.length > 5) CorpName.substring(0, 5) + "..." else CorpName
            val text = kfName + "@" + corpName
            val builder = SpannableStringBuilder(text)
            // The span starts at the "@" index, so it covers the separator and the company part.
            // For example, "ABCDEFGHIJ" and "XY" give "ABCDEFG...@XY", with the span on positions
            // 10 to 13.
            builder.setSpan(CorpNameSpan(), kfName.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }

        fun showRecommendHint(
            context: Context,
            kfProfile: MiniCustomerService.RecommendWxKfItem,
            recommendTipsHint: String,
            isRecommendKf: Boolean
        ) {
        }

        /**
         * Lists duty days from Monday to Sunday. Runs of three or more consecutive days collapse
         * into a "from to" range, and shorter runs are listed day by day, each item followed by
         * the localized comma.
         */
        fun formatOnDutyDays(onDutyWorkdayList: MiniCustomerService.OnDutyWorkdayList): String {
            var result = ""
            val onDutyDaySet = mutableSetOf<Int>()
            val dayIndexDescMap = mutableMapOf<Int, String>()
            dayIndexDescMap[1] = ResourceUtil.getString(R.string.monday)
            dayIndexDescMap[2] = ResourceUtil.getString(R.string.tuesday)
            dayIndexDescMap[3] = ResourceUtil.getString(R.string.wednesday)
            dayIndexDescMap[4] = ResourceUtil.getString(R.string.thursday)
            dayIndexDescMap[5] = ResourceUtil.getString(R.string.friday)
            dayIndexDescMap[6] = ResourceUtil.getString(R.string.saturday)
            // Sunday (key 0) is inserted last, and mutableMapOf keeps insertion order, so the
            // iteration runs Monday through Sunday.
            dayIndexDescMap[0] = ResourceUtil.getString(R.string.sunday)
            onDutyWorkdayList.days.forEach { onDutyDaySet.add(it) }
            var breakTmpStr = ""
            // The accumulator is the length of the current run, while breakTmpStr holds that run's
            // days until it is known whether they become a range. For {1,2,3,5}, key 4 ends a run
            // of 3 and gives "Monday to Wednesday". Key 6 ends a run of 1, so the held "Friday" is
            // copied.
            dayIndexDescMap.entries.fold(0) { onDutyDayCount, (key, _) ->
                if (onDutyDaySet.contains(key)) {
                    breakTmpStr += dayIndexDescMap[key]
                    breakTmpStr += ResourceUtil.getString(R.string.common_comma)
                    return@fold onDutyDayCount + 1
                } else {
                    if (onDutyDayCount >= 3) {
                        // 连续三天及以上合并为区间
                        var lastOndutyDay = key - onDutyDayCount
                        var nextNoOndutyDay = key - 1
                        if (lastOndutyDay < 0) {
                            lastOndutyDay += 7
                        }
                        if (nextNoOndutyDay < 0) {
                            nextNoOndutyDay += 7
                        }
                        result += dayIndexDescMap[lastOndutyDay] + ResourceUtil.getString(R.string.allowed_time_range_to) +
                            dayIndexDescMap[nextNoOndutyDay] + ResourceUtil.getString(R.string.common_comma)
                    } else {
                        result += breakTmpStr
                    }
                    breakTmpStr = ""
                    return@fold 0
                }
            }.takeIf { it != 0 }?.apply {
                if (this >= 3) {
                    // The run ends on Sunday, which comes after Saturday, so its first day is 8
                    // minus the length. For {5,6,0}, the count is 3 and the range starts at
                    // Friday.
                    result += dayIndexDescMap[8 - this] + ResourceUtil.getString(R.string.allowed_time_range_to) +
                        dayIndexDescMap[0] + ResourceUtil.getString(R.string.common_comma)
                } else {
                    result += breakTmpStr
                }
            }
            // Drops the one-character separator left after the last item.
            return result.dropLast(1)
        }

        fun isKfRecommended(kfItem: MiniCustomerService.RecommendWxKfItem) = false

        /**
         * Times are seconds from midnight. A range from 0 to 86400 shows the all-day text.
         * Otherwise hours are unpadded and minutes zero-padded: 30600 and 64800 give "8:30-18:00",
         * and a null range gives "0:00-0:00".
         */
        fun formatOnDutyRange(onDutyRange: MiniCustomerService.OnDutyRange?): CharSequence {
            val startTime = onDutyRange?.startTime ?: 0
            val endTime = onDutyRange?.endTime ?: 0
            var validateOnDutyTime = ""
            if (startTime == 0 && endTime == 86400) {
                validateOnDutyTime = WwUtil.getString(R.string.recommend_mini_customer_service_all_day_new)
            } else {
                validateOnDutyTime =
                    (startTime / 3600).toString() + ":" + String.format("%02d", startTime % 3600 / 60) +
                        "-" + (endTime / 3600) + ":" + String.format("%02d", endTime % 3600 / 60)
            }

            return validateOnDutyTime
        }

        fun validateRecommendKf(
            context: Context,
            kfProfile: MiniCustomerService.RecommendWxKfItem,
            recommendTipsHint: String,
            existRecommendKf: Long?,
            isRecommendKf: Boolean
        ) {
            existRecommendKf?.takeIf { it > 0 }
        }
    }
}
