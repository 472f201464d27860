package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.wework.meeting.api.IMeeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.crec.wxwork.R;

/** A meeting alert rises a moment later with only the parts it is given; its button runs the action and closes it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDialogHelperTest {
    @Test
    public void alertShowsItsPartsAndItsButtonRunsTheAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IMeeting.ButtonItem button = new IMeeting.ButtonItem();
        button.text = "Upgrade";
        boolean[] ran = {false};
        button.action = () -> ran[0] = true;
        MeetingDialogHelper.showAlertDialog(activity, 0, "Limit reached", null, button, null, null, null, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals("Limit reached", ((TextView) content.findViewById(R.id.w_business_alert_info_dialog_content)).getText().toString());
        assertEquals(View.GONE, content.findViewById(R.id.w_business_alert_info_dialog_text_button).getVisibility());
        content.findViewById(R.id.w_business_alert_info_dialog_w_button).performClick();
        assertTrue(ran[0]);
        assertFalse(popup.isShowing());
    }
}
