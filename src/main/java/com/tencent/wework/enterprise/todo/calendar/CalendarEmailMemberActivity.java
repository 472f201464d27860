package com.tencent.wework.enterprise.todo.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.todo.calendar.utils.DecideStatus;
import com.tencent.wework.foundation.model.pb.CalendarCgi;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.MessageTextUtil;
import unnamed.ScheduleHelper;

/** The e-mail attendees of an event synced from mail, one a row: name and address, and the answer. */
public class CalendarEmailMemberActivity extends Activity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_EMAILS = "extra_key_emails";

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, CalendarCgi.ScheduleSourceInfo.EmailParam[] emails) {
            ArrayList<byte[]> list = new ArrayList<>();
            if (emails != null) {
                for (CalendarCgi.ScheduleSourceInfo.EmailParam email : emails) {
                    list.add(MessageNano.toByteArray(email));
                }
            }
            return new Intent(context, CalendarEmailMemberActivity.class).putExtra(EXTRA_EMAILS, list);
        }
    }

    /** "name (answer)"; no answer shows the name alone. */
    static String formatRow(String name, int status) {
        DecideStatus decide = ScheduleHelper.toDecideStatus(status);
        int res = decide == DecideStatus.ACCEPT ? cn.crec.wxwork.R.string.calevent_status_accepted
                : decide == DecideStatus.REFUSE ? cn.crec.wxwork.R.string.calevent_status_refused
                : decide == DecideStatus.UNDECIDE ? cn.crec.wxwork.R.string.calevent_status_undecided : 0;
        return res == 0 ? name : name + " (" + WwUtil.getStringRes(res) + ")";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        @SuppressWarnings("unchecked")
        ArrayList<byte[]> data = (ArrayList<byte[]>) getIntent().getSerializableExtra(EXTRA_EMAILS);
        if (data != null) {
            for (byte[] bytes : data) {
                try {
                    CalendarCgi.ScheduleSourceInfo.EmailParam email = CalendarCgi.ScheduleSourceInfo.EmailParam.parseFrom(bytes);
                    String name = MessageTextUtil.fromBytes(email.name);
                    String address = MessageTextUtil.fromBytes(email.email);
                    rows.add(formatRow(MessageTextUtil.isEmpty(name) ? address : name + " <" + address + ">", email.status));
                } catch (Exception e) {
                    Logger2.warn("CalendarEmailMemberActivity", "parse email", e);
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
