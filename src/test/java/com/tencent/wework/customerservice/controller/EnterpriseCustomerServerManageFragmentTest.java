package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.nativecore.ShadowCustomerServiceToolService;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The customer service staff page lists the corp's customer servers after its add row, whose tap opens the picker with
 * them picked; a deletion is saved on confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseCustomerServerManageFragmentTest {

    @Test
    public void listsTheServersAndSavesADeletionOnConfirm() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        WwUser.User info = new WwUser.User();
        info.remoteId = 501;
        info.name = "Alice".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(info);
        ShadowCustomerServiceToolService.customerServerVids = new long[]{501};

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EnterpriseCustomerServerManageFragment fragment = new EnterpriseCustomerServerManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = fragment.getView().findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Alice", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.item_name)).getText().toString());

        fragment.onItemClick(list, null, 0, 0);
        Intent picker = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertArrayEquals(new long[]{501}, picker.getLongArrayExtra("select_extra_key_select_init_ids"));

        fragment.onTopBarViewButtonClicked(null, 128);
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());

        fragment.onTopBarViewButtonClicked(null, 128);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowCustomerServiceToolService.customerServerVids.length);
    }
}
