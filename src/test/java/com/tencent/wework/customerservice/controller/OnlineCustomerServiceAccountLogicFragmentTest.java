package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.common.model.OpenApiEngineKey;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.Vcustomer;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The online customer-service account editor saves the trimmed name, the member range handed back and the switch, then closes. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCustomerServiceAccountLogicFragmentTest {

    /** An editor page as a subclass makes one: the server takes the config. */
    public static class AccountPage extends OnlineCustomerServiceAccountLogicFragment {
        Vcustomer.OnlineKFConfig saved;

        @Override
        public void saveConfig(Vcustomer.OnlineKFConfig kfConfig, ICommonStringCallback callback) {
            saved = kfConfig;
            callback.onResult(0, "");
        }
    }

    private static OpenApiEngineKey.VisualRange.InternalData member(String type, long id) {
        OpenApiEngineKey.VisualRange.InternalData data = new OpenApiEngineKey.VisualRange.InternalData();
        data.type = type;
        data.id = id;
        return data;
    }

    @Test
    public void savesNameRangeAndSwitchThenCloses() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AccountPage page = new AccountPage();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        ((EditText) page.getView().findViewById(R.id.name_edit_text)).setText(" Front desk ");
        OpenApiEngineKey.VisualRange range = new OpenApiEngineKey.VisualRange();
        range.selectList = new OpenApiEngineKey.VisualRange.InternalData[] {member("contact", 7), member("party", 3)};
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("extra_key_js_visual_range", range));
        ((CommonItemView) page.getView().findViewById(R.id.flag_switch_item)).getAccessory().performClick();
        page.onTopBarViewButtonClicked(null, 8);

        assertEquals("Front desk", page.saved.kfChannelConfig.extConfig.name);
        assertArrayEquals(new long[] {7}, page.saved.callCenterKf[0].memberRange.vid);
        assertArrayEquals(new long[] {3}, page.saved.callCenterKf[0].memberRange.partyId);
        assertEquals(4, page.saved.callCenterKf[0].flags & 4);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertTrue(host.isFinishing());
    }
}
