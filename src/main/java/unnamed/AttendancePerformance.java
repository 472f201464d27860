/*
 * Measures how long several attendance-related steps take, in wall-clock milliseconds. Each step
 * has a static start field, a start method that stamps it with System.currentTimeMillis(), and an
 * end method that returns the time since that stamp. The end method also logs that time through
 * AppLogger.logElapsed under the tag AttendancePerformance:kross and clears the field back to 0.
 * All state is static, so one timer per step is shared by every caller, and a start must come
 * before its matching end for a measurement to be produced.
 */
package unnamed;

public class AttendancePerformance {
    /**
     * Each start field holds the millisecond stamp of the last start call, or 0 when no
     * measurement is open; the end methods treat 0 as not started.
     */
    public static long todayRecordStart = 0;
    public static long locationStart = 0;
    public static long nextScheduleStart = 0;
    public static long manageInfoStart = 0;
    public static long createAttendanceStart = 0;
    public static long checkExceptionStart = 0;
    public static long attendanceActivityStart = 0;
    public static long clickBtnCheckStart = 0;
    public static long clickButtonCreateStart = 0;

    /**
     * Calling a start method again before its end replaces the earlier stamp, so only the latest
     * start is measured.
     */
    public static void startRequestTodayRecord() {
        todayRecordStart = System.currentTimeMillis();
    }

    public static void startRequestLocation() {
        locationStart = System.currentTimeMillis();
    }

    public static void startRequestNextSchedule() {
        nextScheduleStart = System.currentTimeMillis();
    }

    public static void startManageInfo() {
        manageInfoStart = System.currentTimeMillis();
    }

    public static void startCreateAttendance() {
        createAttendanceStart = System.currentTimeMillis();
    }

    public static void startCheckException() {
        checkExceptionStart = System.currentTimeMillis();
    }

    public static void startAttendanceActivity() {
        attendanceActivityStart = System.currentTimeMillis();
    }

    public static void startClickBtnCheck() {
        clickBtnCheckStart = System.currentTimeMillis();
    }

    public static void startClickButtonCreateAttendance() {
        clickButtonCreateStart = System.currentTimeMillis();
    }

    public static long endRequestTodayRecord() {
        long recordEnd = -1;
        // Without a prior start the method returns -1 and logs nothing; for example a start at
        // 1000 and an end at 1250 returns and logs 250.
        if(todayRecordStart != 0) {
            recordEnd = System.currentTimeMillis() - todayRecordStart;
            // Clearing the stamp makes a second end call without a new start return -1, so one
            // start yields at most one logged value. The other end methods below follow the same
            // steps.
            todayRecordStart = 0;
            AppLogger.logElapsed("AttendancePerformance:kross", "endRequestTodayRecord", recordEnd);
        }

        return recordEnd;
    }

    public static long endRequestLocation() {
        long locationEnd = -1;
        if(locationStart != 0) {
            locationEnd = System.currentTimeMillis() - locationStart;
            locationStart = 0;
            AppLogger.logElapsed("AttendancePerformance:kross", "endRequestLocation", locationEnd);
        }

        return locationEnd;
    }

    public static long endRequestNextSchedule() {
        long nextScheduleEnd = -1;
        if(nextScheduleStart != 0) {
            nextScheduleEnd = System.currentTimeMillis() - nextScheduleStart;
            nextScheduleStart = 0;
            AppLogger.logElapsed("AttendancePerformance:kross", "endRequestNextSchedule", nextScheduleEnd);
        }

        return nextScheduleEnd;
    }

    public static long endManageInfo() {
        long manageInfoEnd = -1;
        if(manageInfoStart != 0) {
            manageInfoEnd = System.currentTimeMillis() - manageInfoStart;
            manageInfoStart = 0;
            AppLogger.logElapsed("AttendancePerformance:kross", "endManageInfo", manageInfoEnd);
        }

        return manageInfoEnd;
    }

    public static long endCreateAttendance() {
        long createEnd = -1;
        if(createAttendanceStart != 0) {
            createEnd = System.currentTimeMillis() - createAttendanceStart;
            createAttendanceStart = 0;
            AppLogger.logElapsed("AttendancePerformance:kross", "endCreateAttendance", createEnd);
        }

        return createEnd;
    }

    public static long endCheckException() {
        long exceptionEnd = -1;
        if(checkExceptionStart != 0) {
            exceptionEnd = System.currentTimeMillis() - checkExceptionStart;
            checkExceptionStart = 0;
            AppLogger.logElapsed("AttendancePerformance:kross", "endCheckException", exceptionEnd);
        }

        return exceptionEnd;
    }

    public static long endAttendanceActivity() {
        long activityEnd = -1;
        if(attendanceActivityStart != 0) {
            activityEnd = System.currentTimeMillis() - attendanceActivityStart;
            attendanceActivityStart = 0;
            // The logged name here is endAttendanceActivity2, not the method name, which matters
            // when searching logs.
            AppLogger.logElapsed("AttendancePerformance:kross", "endAttendanceActivity2", activityEnd);
        }

        return activityEnd;
    }

    public static long endClickBtnCheck() {
        long btnEnd = -1;
        if(clickBtnCheckStart != 0) {
            btnEnd = System.currentTimeMillis() - clickBtnCheckStart;
            clickBtnCheckStart = 0;
            // This one logs under endClickBtn_checkException, and endClickButtonCreateAttendance
            // below logs under endClickButton_CreateAttendance.
            AppLogger.logElapsed("AttendancePerformance:kross", "endClickBtn_checkException", btnEnd);
        }

        return btnEnd;
    }

    public static long endClickButtonCreateAttendance() {
        long btnEnd = -1;
        if(clickButtonCreateStart != 0) {
            btnEnd = System.currentTimeMillis() - clickButtonCreateStart;
            clickButtonCreateStart = 0;
            AppLogger.logElapsed("AttendancePerformance:kross", "endClickButton_CreateAttendance", btnEnd);
        }

        return btnEnd;
    }
}
