package com.tencent.weworklocal.msg.api.impl;

import static org.junit.Assert.assertEquals;

import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;
import com.tencent.weworklocal.msg.api.ISystemAppApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A system app shows under the name the corp gave it; an app the corp does not name keeps the caller's name. */
@RunWith(RobolectricTestRunner.class)
public class ISystemAppApiImplTest {
    @After
    public void tearDown() {
        ShadowProfile.corpConfig = null;
    }

    @Test
    public void corpNameReplacesTheAppName() {
        Corpinfo.DefaultApplication meeting = new Corpinfo.DefaultApplication();
        meeting.businessId = 10085;
        meeting.appName = "Team Meetings";
        meeting.appState = 1;
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.defaultApp = new Corpinfo.DefaultApplication[]{meeting};

        ISystemAppApi api = MK.service(ISystemAppApi.class);
        assertEquals("Team Meetings", api.getNameByBusinessId(10085, "Meeting"));
        assertEquals("Drive", api.getNameByBusinessId(10081, "Drive"));
    }
}
