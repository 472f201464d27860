package com.tencent.wework.launch;

import static org.junit.Assert.assertEquals;

import com.tencent.wework.launch.api.INoAuthConfigApi;
import com.tencent.weworklocal.foundation.nativecore.ShadowLoginService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoAuthConfigApiImplTest {
    @After
    public void tearDown() {
        ShadowLoginService.globalFeatures.clear();
    }

    @Test
    public void preSignInConfigComesFromTheCoresGlobalSwitchesElseTheDefault() {
        ShadowLoginService.globalFeatures.put("sms_login_enable", "1");
        INoAuthConfigApi api = new NoAuthConfigApiImpl();

        assertEquals("1", api.getNoAuthConfig("sms_login_enable", "0"));
        assertEquals("1", api.getNoAuthConfigByRpc("sms_login_enable", "0"));
        assertEquals("0", api.getNoAuthConfig("qr_login_enable", "0"));
    }
}
