package com.tencent.wework.setting.controller.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.tencent.wework.foundation.model.pb.WwAllconfig;
import com.tencent.weworklocal.foundation.logic.Application;
import com.tencent.weworklocal.foundation.nativecore.ShadowSettingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;

import unnamed.ViewIds;

/** The debug docker list: the server's environments after the default one, all before invest; a confirmed row is the docker used. */
@RunWith(RobolectricTestRunner.class)
public class DebugDockerListActivityTest {
    @After
    public void resetDocker() {
        // the stand-in's docker id is static: a later screen (the conversation list's docker bar) would show it
        ShadowSettingManager.reset();
    }

    @Test
    public void confirmedDockerIsStored() {
        ShadowSettingManager.dockers = new WwAllconfig.DockerData[] {docker(7, "invest env", 0), docker(9, "all env", 1)};
        DebugDockerListActivity activity = Robolectric.buildActivity(DebugDockerListActivity.class,
                DebugDockerListActivity.obtainIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(ViewIds.group_conv_list_view);
        int first = list.getHeaderViewsCount();
        assertEquals(3, list.getAdapter().getCount() - first - list.getFooterViewsCount());
        DebugDockerListAdapter.ItemData invest = (DebugDockerListAdapter.ItemData) list.getAdapter().getItem(first + 2);
        assertEquals("invest env", invest.mDockerName);
        list.performItemClick(null, first + 2, first + 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", Application.getInstance().GetSettingManager().getCurrentDockerId());
    }

    private static WwAllconfig.DockerData docker(long id, String name, int role) {
        WwAllconfig.DockerData data = new WwAllconfig.DockerData();
        data.id = id;
        data.dockerName = name.getBytes(StandardCharsets.UTF_8);
        data.role = role;
        return data;
    }
}
