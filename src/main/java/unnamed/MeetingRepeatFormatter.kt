/*
 * Turns a PeriodMeetingRule into display text for a recurring meeting. getRepeatText and
 * buildRepeatEndText are the entry points. buildRepeatEndText takes the pattern part from
 * buildRepeatHint and then appends an end clause, either by date or by count. buildRepeatHint
 * takes the interval wording from getIntervalText, and for weekly, biweekly and monthly rules it
 * fills a days buffer that a RepeatHintRunnable folds into one formatted hint. A null rule or a
 * negative recurringType means no repetition in every method.
 */
package unnamed

import com.tencent.wework.common.utils.WwUtil
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol
import com.tencent.wework.meeting.R

import java.util.LinkedHashMap

object MeetingRepeatFormatter {
    /**
     * Values of recurringType that the when branches match on; any other non-negative value falls
     * to the default branches.
     */
    const val DAILY_TYPE = 0
    const val WORKDAY_TYPE = 1
    const val WEEKLY_TYPE = 2
    const val BIWEEKLY_TYPE = 3
    const val MONTHLY_TYPE = 4
    /**
     * Weekday names indexed by day number, 0 for Sunday up to 6 for Saturday, so a stored day
     * index can be used directly.
     */
    @JvmField
    val WEEKDAY_STRING_IDS = intArrayOf(
        R.string.sunday,
        R.string.monday,
        R.string.tuesday,
        R.string.wednesday,
        R.string.thursday,
        R.string.friday,
        R.string.saturday
    )


    /**
     * A present rule with a non-negative type gets the full pattern-plus-end text; otherwise
     * showDefault chooses between the never-repeat string and an empty string.
     */
    fun getRepeatText(repeatInfo: TencentMeetingProtocol.PeriodMeetingRule?, showDefault: Boolean): String {
        return if (repeatInfo != null && repeatInfo.recurringType >= 0) {
            buildRepeatEndText(repeatInfo)
        } else {
            if (showDefault) WwUtil.getString(R.string.calendar_repeat_never) else ""
        }
    }

    fun buildRepeatHint(repeatInfo: TencentMeetingProtocol.PeriodMeetingRule?): String {
        if (repeatInfo == null || repeatInfo.recurringType < 0) {
            return ""
        }
        val textBuilder = StringBuilder()
        val daysBuilder = StringBuilder()
        val selectedDays = repeatInfo.recurringDays
        val intervalText =
            getIntervalText(repeatInfo, true)
        // The runnable shares textBuilder and daysBuilder with this method and reads daysBuilder
        // only when run, so each branch must finish filling the days before calling run.
        val formatAction = RepeatHintRunnable(textBuilder, intervalText, daysBuilder)

        when (repeatInfo.recurringType) {
            DAILY_TYPE -> {
                textBuilder.append(WwUtil.getString(R.string.meeting_custom_hint_repeat_by_day, intervalText))
            }
            WORKDAY_TYPE -> {
                textBuilder.append(WwUtil.getString(R.string.calendar_repeat_work_day))
                textBuilder.append(WwUtil.getString(R.string.calendar_repeat))
            }
            WEEKLY_TYPE -> {
                // 0-6 周日到周六
                val days: IntArray = CreatorResolver.getService().getRepeatArray(selectedDays)
                // Sorting puts the names in week order whatever order the rule stores them in; an
                // index outside 0..6 is shown as Sunday instead of throwing.
                days.sort()
                days.indices.forEach { index ->
                    val week = if (days[index] < 0 || days[index] >= WEEKDAY_STRING_IDS.size) 0 else days[index]
                    daysBuilder.append(WwUtil.getString(WEEKDAY_STRING_IDS[week]))
                    if (index != days.size - 1) {
                        daysBuilder.append("、")
                    }
                }
                formatAction.run()
            }
            BIWEEKLY_TYPE -> {
                // 0-6 周日到周六
                val days: IntArray = CreatorResolver.getService().getRepeatArray(selectedDays)
                days.sort()
                days.indices.forEach { index ->
                    val week = if (days[index] < 0 || days[index] >= WEEKDAY_STRING_IDS.size) 0 else days[index]
                    daysBuilder.append(WwUtil.getString(WEEKDAY_STRING_IDS[week]))
                    if (index != days.size - 1) {
                        daysBuilder.append("、")
                    }
                }
                // Same day listing as the weekly case; only the interval text differs, because
                // getIntervalText gives biweekly a fixed two-week wording.
                formatAction.run()
            }
            MONTHLY_TYPE -> {
                // 日期从 0 开始计数
                val days: IntArray = CreatorResolver.getService().getRepeatArray(selectedDays)
                // Stored days count from 0, so each is shown plus one: a stored [14, 0] sorts to
                // [0, 14] and prints as the 1st and 15th day strings joined by '、'.
                days.sort()
                days.indices.forEach { index ->
                    daysBuilder.append(WwUtil.getString(R.string.meeting_custom_date_day, days[index] + 1))
                    if (index != days.size - 1) {
                        daysBuilder.append("、")
                    }
                }
                formatAction.run()
            }
            else -> {
                // 默认
                textBuilder.append(WwUtil.getString(R.string.meeting_custom_hint_repeat_by_day, intervalText))
            }
        }

        return textBuilder.toString()
    }

    fun buildRepeatEndText(repeatInfo: TencentMeetingProtocol.PeriodMeetingRule?): String {
        if (repeatInfo == null || repeatInfo.recurringType < 0) {
            return WwUtil.getString(R.string.calendar_repeat_never)
        }

        val textBuilder = StringBuilder()
        textBuilder.append(buildRepeatHint(repeatInfo))

        // untilType 0 ends by date and 1 ends by count. Either adds a clause only when its value
        // is positive, and any other untilType leaves just the hint.
        when (repeatInfo.untilType) {
            0 -> {
                if (repeatInfo.untilDate > 0) {
                    textBuilder.append(
                        WwUtil.getString(
                            R.string.meeting_hint_end_until,
                            CreatorResolver.getService().getUntilMonthDaySting(repeatInfo.untilDate)
                        )
                    )
                }
            }
            1 -> {
                if (repeatInfo.untilTimes > 0) {
                    textBuilder.append(WwUtil.getString(R.string.meeting_hint_end_until_times, repeatInfo.untilTimes))
                }
            }
        }

        return textBuilder.toString()
    }

    /**
     * Builds the interval phrase from recurringStep. With showWhenDefaultInterval true, a step of
     * 1 or less drops the number: a daily step of 1 gives just the day unit, while a step of 3
     * gives '3' followed by the unit. With it false, daily, weekly and monthly always include the
     * number. Biweekly ignores the step.
     */
    fun getIntervalText(repeatInfo: TencentMeetingProtocol.PeriodMeetingRule, showWhenDefaultInterval: Boolean): String {
        val interval = repeatInfo.recurringStep
        return when (repeatInfo.recurringType) {
            DAILY_TYPE -> {
                if (interval <= 1 && showWhenDefaultInterval) {
                    WwUtil.getString(R.string.meeting_custom_interval_day)
                } else {
                    interval.toString() + WwUtil.getString(R.string.meeting_custom_interval_day)
                }
            }
            WEEKLY_TYPE -> {
                // A default weekly step yields an empty phrase, so the hint carries only the day
                // names.
                if (interval > 1 || !showWhenDefaultInterval) {
                    interval.toString() + WwUtil.getString(R.string.meeting_custom_interval_week)
                } else {
                    ""
                }
            }
            BIWEEKLY_TYPE -> {
                WwUtil.getString(R.string.meeting_custom_interval_two_week)
            }
            MONTHLY_TYPE -> {
                if (interval <= 1 && showWhenDefaultInterval) {
                    WwUtil.getString(R.string.meeting_custom_interval_month)
                } else {
                    WwUtil.getString(R.string.meeting_custom_interval_attr_month, interval)
                }
            }
            else -> ""
        }
    }


    class RepeatHintRunnable(
        private val textBuilder: StringBuilder,
        private val intervalText: String,
        private val daysBuilder: StringBuilder
    ) : Runnable {
        /**
         * Formats from the days text as it stands at call time and appends to the shared
         * textBuilder.
         */
        override fun run() {
            textBuilder.append(WwUtil.getString(R.string.meeting_custom_hint, intervalText, daysBuilder.toString()))
        }
    }


    init {
        // 日程来源名称
        val sourceNames = LinkedHashMap<Int, String>()
        sourceNames[13] = WwUtil.getString(R.string.calendar_source_mail)
        sourceNames[2] = WwUtil.getString(R.string.calendar_source_chat)
        sourceNames[7] = WwUtil.getString(R.string.calendar_source_chat)
        sourceNames[3] = WwUtil.getString(R.string.calendar_source_mail)
    }
}
