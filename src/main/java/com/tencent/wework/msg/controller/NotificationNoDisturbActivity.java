/*
 * Handles the rest options offered on a push notification. getResponsePendingIntent2 builds the
 * pending intent that launches this activity with a conversation id and an operation code. When
 * launched, the activity clears that conversation's notification and sets a rest time, in seconds,
 * on the calendar config helper, then finishes. Operation 2 rests until the next configured work
 * start. Any other value rests for a configured number of hours.
 */
package com.tencent.wework.msg.controller;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.common.utils.StatisticsUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.CalendarConfigHelper;
import unnamed.CorpManager;
import unnamed.Logger2;
import unnamed.PendingIntents;
import unnamed.SettingsManager;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * 点击推送消息通知后的免打扰操作处理
 */

public class NotificationNoDisturbActivity extends SuperActivity {
    public static final String EXTRA_KEY_CONVERSATION_ID = "extra_key_conversation_id";
    public static final String EXTRA_KEY_OPERATION_TYPE = "extra_key_operation_type";

    public static final String TAG = "NotificationNoDisturbActivity";

    /**
     * operation is passed as the request code and the conversation id is carried in the action, so
     * each conversation and operation gets its own pending intent.
     */
    public static PendingIntent getResponsePendingIntent2(long remoteId, int operation) {
        Intent intent = new Intent(WwUtil.appContext, NotificationNoDisturbActivity.class);
        Logger2.d(TAG, "getResponsePendingIntent()", remoteId, operation);
        intent.putExtra(EXTRA_KEY_CONVERSATION_ID, remoteId);
        intent.putExtra(EXTRA_KEY_OPERATION_TYPE, operation);
        intent.setAction(TAG + "_" + remoteId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT makes a later call with the same request code and action reuse the
        // existing pending intent and replace its extras.
        final PendingIntent mainActivityPendingIntent = PendingIntents.getActivity(WwUtil.appContext, operation, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return mainActivityPendingIntent;
    }

    public final void setRestUntilWorkTime() {

        // The counter key includes the corp id and vid, so each account keeps its own count,
        // starting from 0 when unset.
        String keyOfWorkOffDisturbModeOpenCount = "key_work_off_disturb_mode_guide_open_count" + "_" + CorpManager.getInstance().getCorpId() + "_" + CorpManager
                .getInstance().getVid();
        int workOffDisturbModeGuideOpenCount = SettingsManager.getInstance()
                .getPreferences().getInt(keyOfWorkOffDisturbModeOpenCount, 0);

        SettingsManager.getInstance()
                .getPreferences().putInt(keyOfWorkOffDisturbModeOpenCount,
                        workOffDisturbModeGuideOpenCount + 1);
        {
            StatisticsUtil.report(StatisticsUtil.EmCountReportItem.REST_OFF_DUTY, 1);
        }
        final Date currentDate = new Date();

        final GregorianCalendar now = new GregorianCalendar();
        now.setTimeInMillis(currentDate.getTime());
        // Despite its name, sec holds the hour of day; hour and minute are both read from the same
        // instant, currentDate.
        int sec = now.get(Calendar.HOUR_OF_DAY);
        Date currentTime = new Date();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(currentDate.getTime());
        int minute = gregorianCalendar.get(Calendar.MINUTE);
        int hourMin = CalendarConfigHelper.getInstance().toSeconds(sec, minute);
        int[] workTimeSettingArray = CalendarConfigHelper.getInstance().getWorkTimeHourMinArray(null);
        // The current time and the work start are both converted with toSeconds, so the comparison
        // below uses one unit.
        int workTimeSeconds = CalendarConfigHelper.getInstance().toSeconds(workTimeSettingArray);
        // Once work start has been reached, the target moves to tomorrow; for example, at 20:30
        // with work at 09:00 the target becomes tomorrow 09:00.
        if (hourMin >= workTimeSeconds) {
            gregorianCalendar.add(Calendar.DATE, 1);
        }
        gregorianCalendar.set(Calendar.HOUR_OF_DAY, workTimeSettingArray[0]);
        gregorianCalendar.set(Calendar.MINUTE, workTimeSettingArray[1]);
        gregorianCalendar.set(Calendar.SECOND, 0);
        gregorianCalendar.set(Calendar.MILLISECOND, 0);
        // currentTime is reused to hold the target instant, with seconds and milliseconds cleared.
        currentTime.setTime(gregorianCalendar.getTimeInMillis());


        // Continuing the example, 20:30 to 09:00 next day gives 45000 seconds; at 08:00 the target
        // is today 09:00, giving 3600.
        long s = (currentTime.getTime() - currentDate.getTime()) / 1000;

        int restSecond = 0;
        // A zero or negative difference is clamped to 0 before it is stored.
        if (s > 0) {
            restSecond = (int) s;
        } else {
            restSecond = 0;
        }
        CalendarConfigHelper.getInstance().setRestTime((int) restSecond);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing conversation id defaults to 0 and a missing operation defaults to 0, which
        // takes the short-rest branch.
        final long remoteId = getIntent().getLongExtra(EXTRA_KEY_CONVERSATION_ID, 0);
        final int operation = getIntent().getIntExtra(EXTRA_KEY_OPERATION_TYPE, 0);
        Logger2.d(TAG, "onCreate()", remoteId, operation);

        // 点击后消除消息通知
        WwUtil.getNotificationManager().cancel((int) remoteId);

        if (operation == 2) {
            {
                StatisticsUtil.report(StatisticsUtil.EmCountReportItem.REST_FOR_PUSH_OFFWORK, 1);
            }
            setRestUntilWorkTime();
        } else {
            // The configured hour count is turned into seconds, so a setting of 7 gives 7 * 60 *
            // 60 = 25200.
            int _7h_res_time = CalendarConfigHelper.getInstance().getShortTimeHour_SettingResetConfig() * 60 * 60;
            CalendarConfigHelper.getInstance().setRestTime((int) _7h_res_time);
            {
                StatisticsUtil.report(StatisticsUtil.EmCountReportItem.REST_FOR_PUSH_XIAOXIU, 1);
            }
        }
        finish();
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }

}
