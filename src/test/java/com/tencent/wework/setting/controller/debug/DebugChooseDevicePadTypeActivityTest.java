package com.tencent.wework.setting.controller.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.tencent.mm.sdk.platformtools.MultiProcessMMKV;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ViewIds;

/** The debug pad/phone override: a confirmed row is stored as the device type. */
@RunWith(RobolectricTestRunner.class)
public class DebugChooseDevicePadTypeActivityTest {

    /** The stored type outlives the test: it goes back to automatic. */
    @After
    public void backToAutomatic() {
        MultiProcessMMKV.getMMKV(WwUtil.DEVICE_TYPE_MMKV_ID).putInt(WwUtil.KEY_DEVICE_TYPE, WwUtil.DEVICE_TYPE_AUTO);
    }

    @Test
    public void confirmedRowIsStoredAsTheDeviceType() {
        DebugChooseDevicePadTypeActivity activity = Robolectric.buildActivity(DebugChooseDevicePadTypeActivity.class,
                DebugChooseDevicePadTypeActivity.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        ListView list = activity.findViewById(ViewIds.group_conv_list_view);
        assertEquals(3, list.getAdapter().getCount());

        list.performItemClick(null, WwUtil.DEVICE_TYPE_PAD, WwUtil.DEVICE_TYPE_PAD);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WwUtil.DEVICE_TYPE_PAD, MultiProcessMMKV.getMMKV(WwUtil.DEVICE_TYPE_MMKV_ID).getInt(WwUtil.KEY_DEVICE_TYPE, -1));
    }
}
