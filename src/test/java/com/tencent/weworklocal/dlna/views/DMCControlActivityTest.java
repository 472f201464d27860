package com.tencent.weworklocal.dlna.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.weworklocal.dlna.core.JumperParam;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

import cn.crec.wxwork.R;
import unnamed.DmcControlPresenter;
import unnamed.DmrSearchManager;

/** The cast control: it connects to the renderer chosen in the search; the renderer can't be given the file here, so the link shows disconnected; exit asks first. */
@RunWith(RobolectricTestRunner.class)
public class DMCControlActivityTest {
    @Test
    public void chosenRendererFoundShowsTheLinkAndExitAsksFirst() {
        JumperParam param = new JumperParam("file-1", new byte[]{1}, 2048L, "clip.mp4");
        param.setDeviceName("Living room TV");
        param.setDeviceUdn("uuid:tv-1");
        Intent intent = new Intent().putExtra("param", param);
        ActivityController<DMCControlActivity> controller = Robolectric.buildActivity(DMCControlActivity.class, intent).setup();
        DMCControlActivity page = controller.get();
        try {
            TextView status = page.findViewById(R.id.dmc_status_text);
            assertEquals("Living room TV", ((TextView) page.findViewById(R.id.dmc_device_name)).getText().toString());
            assertEquals("Connecting to the TV", status.getText().toString());

            // another renderer of the same name is not the one chosen
            DmrSearchManager.deviceAdded(new Device<Object, Object, Object>(new DeviceIdentity(new UDN("tv-2")), new DeviceDetails("Living room TV")) {
            });
            assertEquals("Connecting to the TV", status.getText().toString());
            DmrSearchManager.deviceAdded(new Device<Object, Object, Object>(new DeviceIdentity(new UDN("tv-1")), new DeviceDetails("Living room TV")) {
            });
            assertEquals("Disconnected from the TV", status.getText().toString());

            page.findViewById(R.id.dmc_exit).performClick();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.isFinishing());
        } finally {
            DmrSearchManager.removeDeviceListener(page);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aRendererThatTakesTheFileShowsTheLinkConnected() {
        JumperParam param = new JumperParam("file-1", new byte[]{1}, 2048L, "clip.mp4");
        ActivityController<DMCControlActivity> controller = Robolectric.buildActivity(DMCControlActivity.class,
                new Intent().putExtra("param", param)).setup();
        DMCControlActivity page = controller.get();
        try {
            new DmcControlPresenter(page).onConnectSuccess();
            assertEquals("Connected to the TV", ((TextView) page.findViewById(R.id.dmc_status_text)).getText().toString());
        } finally {
            DmrSearchManager.removeDeviceListener(page);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void closedScreenNoLongerHearsRenderers() {
        JumperParam param = new JumperParam("file-1", new byte[]{1}, 2048L, "clip.mp4");
        param.setDeviceName("Living room TV");
        param.setDeviceUdn("uuid:tv-1");
        ActivityController<DMCControlActivity> controller = Robolectric.buildActivity(DMCControlActivity.class,
                new Intent().putExtra("param", param)).setup();
        DMCControlActivity page = controller.get();
        controller.pause().stop().destroy();

        DmrSearchManager.deviceAdded(new Device<Object, Object, Object>(new DeviceIdentity(new UDN("tv-1")), new DeviceDetails("Living room TV")) {
        });
        assertEquals("Connecting to the TV", ((TextView) page.findViewById(R.id.dmc_status_text)).getText().toString());
    }
}
