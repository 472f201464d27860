package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wework.qydisk.controller.QyDiskFileAuthApplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.crec.wxwork.R;

@RunWith(RobolectricTestRunner.class)
public class QyDiskFileAuthApplyActivityTest {

    @Test
    public void applyingForAFileOfAnotherSpaceShowsTheSentApplication() {
        Activity activity = Robolectric.buildActivity(QyDiskFileAuthApplyActivity.class,
                QyDiskFileAuthApplyActivity.createIntent(RuntimeEnvironment.getApplication(), "store42", "plan.docx", 2048, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.applyStateLayout).getVisibility());
        assertEquals("plan.docx", ((TextView) activity.findViewById(R.id.fileNameView)).getText().toString());
        TextView apply = activity.findViewById(R.id.applyButton);
        assertEquals("Apply for access", apply.getText().toString());

        ((EditText) activity.findViewById(R.id.applyReasonEdit)).setText("for the review");
        apply.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.applyStateLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applySuccessLayout).getVisibility());
        assertEquals("Application sent", ((TextView) activity.findViewById(R.id.applyTipsText)).getText().toString());
    }
}
