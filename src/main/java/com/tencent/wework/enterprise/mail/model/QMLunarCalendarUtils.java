package com.tencent.wework.enterprise.mail.model;

import android.icu.util.ChineseCalendar;

/** A day's date in the Chinese lunar calendar, as a schedule shows it beside the solar date. */
public final class QMLunarCalendarUtils {
    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private QMLunarCalendarUtils() {
    }

    /** E.g. 腊月初八, with the cyclical year before it (甲辰年腊月初八) when withYear. */
    public static String formatLunarDate(long millis, boolean withYear) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.setTimeInMillis(millis);
        StringBuilder text = new StringBuilder();
        if (withYear) {
            int year = calendar.get(ChineseCalendar.YEAR) - 1; // 1 is 甲子 in each sixty-year cycle
            text.append(STEMS[year % 10]).append(BRANCHES[year % 12]).append('年');
        }
        if (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
            text.append('闰');
        }
        text.append(MONTHS[calendar.get(ChineseCalendar.MONTH)]).append('月');
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        if (day <= 10) {
            text.append('初').append(DIGITS[day]);
        } else if (day < 20) {
            text.append('十').append(DIGITS[day - 10]);
        } else if (day == 20 || day == 30) {
            text.append(DIGITS[day / 10]).append('十');
        } else {
            text.append('廿').append(DIGITS[day - 20]);
        }
        return text.toString();
    }
}
