package com.tencent.weworklocal.dlna.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import unnamed.DmrSearchManager;
import unnamed.ViewIds;
import unnamed.WebAppManager;

/** Casting a file: the preview opens the renderer search, a renderer found is listed, and choosing it opens the cast control for it. */
@RunWith(RobolectricTestRunner.class)
public class DMRSearchListActivityTest {
    @Test
    public void foundRendererIsListedAndChoosingItOpensTheCastControl() {
        Activity preview = Robolectric.buildActivity(Activity.class).setup().get();
        WebAppManager.getInstance().startDMRSearchListActivity(preview, "file-1", new byte[]{1}, 2048L, "clip.mp4");
        Intent search = shadowOf(preview).getNextStartedActivity();
        assertEquals(DMRSearchListActivity.class.getName(), search.getComponent().getClassName());

        ActivityController<DMRSearchListActivity> controller = Robolectric.buildActivity(DMRSearchListActivity.class, search).setup();
        DMRSearchListActivity page = controller.get();
        try {
            DmrSearchManager.deviceAdded(new Device<Object, Object, Object>(new DeviceIdentity(new UDN("tv-1")), new DeviceDetails("Living room TV")) {
            });
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = page.findViewById(ViewIds.deviceList);
            assertEquals(1, list.getAdapter().getItemCount());

            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            TextView row = (TextView) list.getChildAt(0);
            assertEquals("Living room TV", row.getText().toString());
            row.performClick();
            Intent control = shadowOf(page).getNextStartedActivity();
            assertEquals("com.tencent.weworklocal.dlna.views.DMCControlActivity", control.getComponent().getClassName());
            control.setExtrasClassLoader(JumperParam.class.getClassLoader());
            JumperParam param = control.getParcelableExtra("param");
            assertEquals("Living room TV", param.getDeviceName());
            assertEquals("uuid:tv-1", param.getUdn());
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
