package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.crec.wxwork.R;

/** A meeting card with several recordings opens their popup: one row each, and a finished one opens in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class MeetingRecordPopWindowTest {
    @Test
    public void recordingsPopupListsEachAndOpensAFinishedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TencentMeetingProtocol.MeetingMediaItem waiting = new TencentMeetingProtocol.MeetingMediaItem();
        waiting.status = 1;
        TencentMeetingProtocol.MeetingMediaItem done = new TencentMeetingProtocol.MeetingMediaItem();
        done.status = 2;
        done.mediaDuration = 3725;
        done.mediaUrl = "https://meeting.example/record/2";

        MeetingManager.get().startMultiMediaDialog(activity, new TencentMeetingProtocol.MeetingMediaItem[]{waiting, done}, 1);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        ViewGroup column = (ViewGroup) ((ScrollView) popup.getContentView()).getChildAt(0);
        assertEquals("the head and two recordings", 3, column.getChildCount());
        View waitingRow = column.getChildAt(1);
        View doneRow = column.getChildAt(2);
        assertEquals(activity.getString(R.string.meeting_detail_record_waiting),
                ((TextView) waitingRow.findViewById(R.id.record_bottom_title)).getText().toString());
        assertEquals("01:02:05", ((TextView) doneRow.findViewById(R.id.record_video_info)).getText().toString());

        waitingRow.findViewById(R.id.meeting_detail_main_layout).performClick();
        assertNull("a recording still being processed opens nothing", shadowOf(activity).getNextStartedActivity());
        doneRow.findViewById(R.id.meeting_detail_main_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(done.mediaUrl, started.getStringExtra("extra_web_url"));
    }
}
