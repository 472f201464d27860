package com.tencent.wework.enterprise.todo.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.ScheduleHelper;
import unnamed.UserManager;

/** An event's attendees, one a row: the name and the answer given. */
public class CalendarParticipantActivity extends Activity {
    public static final Companion Companion = new Companion();
    private static final String EXTRA_ATTENDEES = "extra_key_attendees";

    public static final class Companion {
        private long startTime;

        private Companion() {
        }

        public Intent createIntent(Context context, CalendarCgi.Attendees[] attendees, boolean recurring, boolean ended,
                boolean fromEventList, boolean editable, WwCalendar.CalOccurrence occurrence) {
            ArrayList<byte[]> list = new ArrayList<>();
            if (attendees != null) {
                for (CalendarCgi.Attendees attendee : attendees) {
                    list.add(MessageNano.toByteArray(attendee));
                }
            }
            Intent intent = new Intent(context, CalendarParticipantActivity.class);
            intent.putExtra(EXTRA_ATTENDEES, list);
            return intent;
        }

        /** The shown occurrence's start (seconds). */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStartTime() {
            return startTime;
        }
    }

    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        setContentView(list);
        List<CalendarCgi.Attendees> attendees = new ArrayList<>();
        @SuppressWarnings("unchecked")
        ArrayList<byte[]> data = (ArrayList<byte[]>) getIntent().getSerializableExtra(EXTRA_ATTENDEES);
        if (data != null) {
            for (byte[] bytes : data) {
                try {
                    attendees.add(CalendarCgi.Attendees.parseFrom(bytes));
                } catch (Exception e) {
                    Logger2.warn("CalendarParticipantActivity", "parse attendee", e);
                }
            }
        }
        long[] vids = new long[attendees.size()];
        for (int i = 0; i < vids.length; i++) {
            vids[i] = attendees.get(i).vid;
        }
        UserManager.getUsersByIds(vids, (errorCode, users) -> runOnUiThread(() -> {
            rows.clear();
            for (CalendarCgi.Attendees attendee : attendees) {
                User user = users == null ? null : users.get(attendee.vid);
                String name = user != null ? user.getDisplayName() : unnamed.MessageTextUtil.fromBytes(attendee.name);
                rows.add(CalendarEmailMemberActivity.formatRow(name, attendee.status));
            }
            adapter.notifyDataSetChanged();
        }));
    }
}
