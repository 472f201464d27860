package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.cloud_live.liveappointment.LiveAppointmentShareActivity;
import com.tencent.wework.cloud_live.trtc.TRTCShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;

/** The share cards of a live and of a live appointment show what the host shares. */
@RunWith(RobolectricTestRunner.class)
public class LiveShareCardTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void liveCardShowsTitleTimeAndHost() {
        TRTCShareActivity.Params params = new TRTCShareActivity.Params("Ann", "Acme", "Weekly review", "Today 10:00", 0);
        TRTCShareActivity screen = screens.open(TRTCShareActivity.class, TRTCShareActivity.createIntent(null, params));
        assertEquals("Weekly review", text(screen, R.id.title));
        assertEquals("Today 10:00", text(screen, R.id.time));
        assertTrue(text(screen, R.id.wWXName).startsWith("Host: Ann"));
    }

    @Test
    public void appointmentCardShowsItsBrief() {
        TRTCShareActivity.Params params = new TRTCShareActivity.Params("Ann", "", "Launch", "Friday 15:00", 0, "What is new", "", 0);
        LiveAppointmentShareActivity screen = screens.open(LiveAppointmentShareActivity.class,
                LiveAppointmentShareActivity.Launcher.createIntent(null, params));
        assertEquals("Launch", text(screen, R.id.titleTxt));
        assertEquals("What is new", text(screen, R.id.livingBriefTxt));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.divider).getVisibility());
        assertEquals("Host: Ann", text(screen, R.id.nameTxt));
    }

    /** A running live's card (shared from its room, with its living id) stops loading once the core answers its mini-program code. */
    @Test
    public void runningLivesCardStopsLoadingWhenItsCodeIsAnswered() {
        TRTCShareActivity.Params params = new TRTCShareActivity.Params("Ann", "Acme", "Weekly review", "Today 10:00", 21);
        TRTCShareActivity screen = screens.open(TRTCShareActivity.class, TRTCShareActivity.createIntent(null, params));
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.loading_qrcode_progressbar).getVisibility());
    }
}
