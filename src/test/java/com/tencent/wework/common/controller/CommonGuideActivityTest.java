package com.tencent.wework.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.crec.wxwork.R;

/** The guide page shows the caller's tips, address and steps, and the top bar's left button closes it. */
@RunWith(RobolectricTestRunner.class)
public class CommonGuideActivityTest {
    @Test
    public void showsTheGuideAndClosesOnBack() {
        Application app = RuntimeEnvironment.getApplication();
        WwUtil.appContext = app;
        CommonGuideActivity.InitDataHolder data = new CommonGuideActivity.InitDataHolder();
        data.mTopbarTitle = "Manage team";
        data.mTipsWording = "Manage your team on the web";
        data.mUrlStr = "admin.example";
        data.mItems = new CommonGuideActivity.DetailItem[]{
                new CommonGuideActivity.DetailItem(0, "Open the address on a computer"),
                new CommonGuideActivity.DetailItem(0, "Scan the code to sign in")};

        CommonGuideActivity screen = Robolectric.buildActivity(CommonGuideActivity.class,
                CommonGuideActivity.obtainIntent(app, 2, data)).setup().get();

        assertEquals("Manage your team on the web", ((TextView) screen.findViewById(R.id.guide_tips)).getText().toString());
        assertEquals("admin.example", ((TextView) screen.findViewById(R.id.guide_url)).getText().toString());
        ViewGroup steps = screen.findViewById(R.id.guide_details);
        assertEquals(2, steps.getChildCount());
        assertEquals("Scan the code to sign in", ((TextView) steps.getChildAt(1).findViewById(R.id.guide_detail_text)).getText().toString());
        screen.onTopBarViewButtonClicked(null, 1);
        assertTrue(screen.isFinishing());
    }
}
