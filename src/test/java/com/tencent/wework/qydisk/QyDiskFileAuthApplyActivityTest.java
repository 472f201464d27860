package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wecomponent.MK;
import com.tencent.wework.qydisk.api.IQyDisk;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.controller.QyDiskFileAuthApplyActivity;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;
import com.tencent.weworklocal.foundation.nativecore.ShadowQyDiskService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.crec.wxwork.R;

import unnamed.CloudDiskService;

@RunWith(RobolectricTestRunner.class)
public class QyDiskFileAuthApplyActivityTest {

    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void clear() {
        for (ActivityController<?> screen : opened) {
            screen.close();
        }
        ShadowQyDiskService.reset();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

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

    /** A file of another member's space, opened, asks for access under its space; the application sent is kept. */
    @Test
    public void aFileOfAnotherMembersSpaceAsksForAccessUnderItsSpace() {
        String fileId = new String(ShadowQyDiskService.addOthersFile("space-of-lin", "budget.xlsx", 4096).fileId);
        QyDiskProto.FileItem[] synced = new QyDiskProto.FileItem[1];
        QyDiskService.getService().FetchFileInfo(fileId, 0, (code, msg, rsp) -> synced[0] = rsp.item);
        Activity from = open(Activity.class, null);
        MK.service(IQyDisk.class).checkPermissionAndOpenQyDiskFile(from, synced[0], 0, false, false);
        Intent apply = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QyDiskFileAuthApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("space-of-lin", apply.getStringExtra("EXTRA_KEY_STORE_ID"));

        Activity page = open(QyDiskFileAuthApplyActivity.class, apply);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.applyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity again = open(QyDiskFileAuthApplyActivity.class, apply);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.applySuccessLayout).getVisibility());
    }

    /** A chat's card of a file of another member's space, opened, sends the access application under the file's space. */
    @Test
    public void aChatsDiskFileCardAsksForAccessUnderTheFilesSpace() throws Exception {
        QyDiskProto.FileItem file = ShadowQyDiskService.addOthersFile("space-of-lin", "budget.xlsx", 4096);
        QyDiskProto.QyFileForwardInfo card = QyDiskProto.QyFileForwardInfo.parseFrom(
                QyDiskEngine.getInstance().buildMessageItem(file).getFileContent().qyFileForwardInfo);
        CloudDiskService.getInstance().checkPermissionAndOpenQyFileForwardInfo(open(Activity.class, null), card, 264, false, false);
        Intent apply = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("space-of-lin", apply.getStringExtra("EXTRA_KEY_STORE_ID"));

        Activity page = open(QyDiskFileAuthApplyActivity.class, apply);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.applyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.applySuccessLayout).getVisibility());
    }
}
