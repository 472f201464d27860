package com.tencent.wework.ilink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeatureFlags2;
import unnamed.LiveService;

/**
 * The ilink live service: with its feature off nobody gets it; with it on but not to be had, the forced fetch asks
 * the user to turn it on, and declining answers no service.
 */
@RunWith(RobolectricTestRunner.class)
public class IlinkHelperTest {
    @After
    public void flagOff() {
        FeatureFlags2.liveFlag.isEnabled = null;
    }

    @Test
    public void forcedFetchAsksToTurnTheServiceOn() {
        List<LiveService> answers = new ArrayList<>();
        IlinkHelper.INSTANCE.getLiveService(answers::add);
        assertEquals(1, answers.size()); // the feature is off
        assertNull(answers.get(0));

        FeatureFlags2.liveFlag.isEnabled = true;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        answers.clear();
        IlinkHelper.INSTANCE.getLiveServiceForce(host, true, answers::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("The live service is off. Turn it on?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, answers.size());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
