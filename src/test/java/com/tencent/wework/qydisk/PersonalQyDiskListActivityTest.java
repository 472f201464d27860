package com.tencent.wework.qydisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.tencent.wework.msg.controller.FileDownloadPreviewActivity;
import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.CloudDiskService;

import cn.crec.wxwork.R;

@RunWith(RobolectricTestRunner.class)
public class PersonalQyDiskListActivityTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void close() {
        screens.forEach(ActivityController::destroy);
    }

    /** The own space's file list, as the disk opens it. */
    private Activity openOwnSpace() {
        ActivityController<PersonalQyDiskListActivity> screen = Robolectric.buildActivity(PersonalQyDiskListActivity.class,
                PersonalQyDiskListActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 1, null, null)).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void theOwnSpaceListsTheFileSavedIntoIt() {
        QyDiskProto.FileItem item = new QyDiskProto.FileItem();
        item.name = "notes.txt".getBytes(StandardCharsets.UTF_8);
        QyDiskEngine.getInstance().saveDataToCloudDisk("hello".getBytes(StandardCharsets.UTF_8), item, null);

        Activity activity = openOwnSpace();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.personal_disk_list);
        // The engine lives for the process: files that earlier tests saved stand in the list too.
        java.util.List<Object> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i));
        }
        assertTrue(names.toString(), names.contains("notes.txt"));
    }

    /** A file tapped in the list opens in the file preview once the disk has checked the user's right on it. */
    @Test
    public void aTappedFileOpensInTheFilePreview() {
        QyDiskProto.FileItem item = new QyDiskProto.FileItem();
        item.name = "plan.txt".getBytes(StandardCharsets.UTF_8);
        String[] savedId = new String[1];
        QyDiskEngine.getInstance().saveDataToCloudDisk("hello".getBytes(StandardCharsets.UTF_8), item,
                (errorCode, errorMsg, saved) -> savedId[0] = new String(saved.fileId, StandardCharsets.UTF_8));
        Activity activity = openOwnSpace();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.personal_disk_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("plan.txt".equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileDownloadPreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(savedId[0], opened.getStringExtra("extra_key_file_id"));
    }

    /** A document created for a chat is answered and lies in the user's own space. */
    @Test
    public void aCreatedDocumentLiesInTheOwnSpace() {
        int[] answered = {-1};
        CloudDiskService.getInstance().createTencentOfficeWord((errorCode, errorMsg, rsp) -> answered[0] = errorCode);
        assertEquals(0, answered[0]);

        Activity activity = openOwnSpace();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.personal_disk_list);
        java.util.List<Object> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i));
        }
        assertTrue(names.toString(), names.contains("Untitled document"));
    }
}
