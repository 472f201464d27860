package com.tencent.wework.qydisk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.tencent.wework.qydisk.controller.PersonalQyDiskListActivity;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;

@RunWith(RobolectricTestRunner.class)
public class PersonalQyDiskListActivityTest {

    @Test
    public void theOwnSpaceListsTheFileSavedIntoIt() {
        QyDiskProto.FileItem item = new QyDiskProto.FileItem();
        item.name = "notes.txt".getBytes(StandardCharsets.UTF_8);
        QyDiskEngine.getInstance().saveDataToCloudDisk("hello".getBytes(StandardCharsets.UTF_8), item, null);

        Activity activity = Robolectric.buildActivity(PersonalQyDiskListActivity.class,
                PersonalQyDiskListActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 1, null, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.personal_disk_list);
        // The engine lives for the process: files that earlier tests saved stand in the list too.
        java.util.List<Object> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i));
        }
        assertTrue(names.toString(), names.contains("notes.txt"));
    }
}
