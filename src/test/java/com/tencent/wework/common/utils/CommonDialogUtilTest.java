package com.tencent.wework.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.tencent.wework.msg.utils.ForwardDialogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.RichInputState;
import unnamed.ViewIds;

/**
 * The forward-confirm dialog on the common dialog screen: it shows the title and buttons it was
 * given, and OK answers -1 once, when the dialog is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogUtilTest {
    @Test
    public void okAnswersOnceWhenTheDialogCloses() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        CommonDialogUtil.Param param = new CommonDialogUtil.Param();
        param.setTitle("Send to Team");
        param.setOkText("Send");
        param.setCancelText("Cancel");
        List<RichInputState> answers = new ArrayList<>();
        ForwardDialogUtil.showForwardDialog(app, param, answers::add);
        Intent started = shadowOf(app).getNextStartedActivity();

        ActivityController<ForwardDialogUtil> controller = Robolectric.buildActivity(ForwardDialogUtil.class, started).setup();
        ForwardDialogUtil dialog = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Send to Team", ((TextView) dialog.findViewById(ViewIds.titleText)).getText().toString());
        WwUtil.lastClickTime = 0L;
        SystemClock.sleep(600);
        dialog.findViewById(ViewIds.okButton).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(0, answers.size());
        controller.pause().stop().destroy();
        assertEquals(1, answers.size());
        assertEquals(-1, answers.get(0).mResultButton);
    }
}
