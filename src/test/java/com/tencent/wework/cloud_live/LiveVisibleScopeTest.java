package com.tencent.wework.cloud_live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.cloud_live.cloudlive.controller.CloudLiveVisibleScopeActivity;
import com.tencent.wework.common.model.OpenApiEngineKey;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.foundation.model.pb.GroupliveCgi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import cn.crec.wxwork.R;
import unnamed.LiveVideoEngine;

/** Who may watch: the departments and contacts picked for a limited audience go back as the living's white list. */
@RunWith(RobolectricTestRunner.class)
public class LiveVisibleScopeTest {
    /** Each screen opened here is closed after the test. */
    @Rule
    public final OpenScreens screens = new OpenScreens();

    /** The scope chosen here stays on the host's live engine until the live ends. */
    @After
    public void endLive() {
        screens.close();
        LiveVideoEngine.getInstance().destroy();
    }

    private static OpenApiEngineKey.VisualRange.InternalData picked(long id, String name, String type) {
        OpenApiEngineKey.VisualRange.InternalData data = new OpenApiEngineKey.VisualRange.InternalData();
        data.id = id;
        data.name = name;
        data.type = type;
        return data;
    }

    @Test
    public void limitedAudienceReturnsThePickedDepartmentsAndContacts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudLiveVisibleScopeActivity.class)
                .putExtra("LIVING_WHITE_LIST", MessageNano.toByteArray(new GroupliveCgi.LivingWhiteList()))
                .putExtra("LIVING_CATEGORY", 0);
        CloudLiveVisibleScopeActivity screen = screens.open(CloudLiveVisibleScopeActivity.class, intent);
        screen.findViewById(R.id.part_filter).performClick();

        OpenApiEngineKey.VisualRange range = new OpenApiEngineKey.VisualRange();
        range.selectList = new OpenApiEngineKey.VisualRange.InternalData[]{
                picked(5, "Sales", "party"), picked(9, "Lee", "contact"), picked(7, "Design", "party")};
        ShadowActivity shadow = Shadows.shadowOf(screen);
        shadow.callOnActivityResult(17, Activity.RESULT_OK, new Intent().putExtra("extra_key_js_visual_range", range));
        screen.onTopBarViewButtonClicked(null, 8);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        GroupliveCgi.LivingWhiteList chosen = GroupliveCgi.LivingWhiteList.parseFrom(
                shadow.getResultIntent().getByteArrayExtra("LIVING_WHITE_LIST"));
        assertArrayEquals(new long[]{5, 7}, chosen.partyidList);
        assertArrayEquals(new long[]{9}, chosen.vidList);
    }
}
