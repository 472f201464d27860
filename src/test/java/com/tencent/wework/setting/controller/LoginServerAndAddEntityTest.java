package com.tencent.wework.setting.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.weworklocal.foundation.model.HostInfo;
import com.tencent.weworklocal.foundation.nativecore.ShadowLoginService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.crec.wxwork.R;
import unnamed.ResUtil;

/** The login's server address screen and the add-entity screens (domain, then account). */
@RunWith(RobolectricTestRunner.class)
public class LoginServerAndAddEntityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The listed servers outlive the test (static): the ones listed here go again. */
    @After
    public void forgetServers() {
        ShadowLoginService.servers.remove("wwlocal.test:8443");
        ShadowLoginService.servers.remove("corp.test");
    }

    @Test
    public void serverAddressIsKeptOnceItsServerAnswers() {
        ShadowLoginService.servers.put("wwlocal.test:8443", new WwLoginKeys.DomainsInfo());
        LoginServerSettingActivity activity = Robolectric.buildActivity(LoginServerSettingActivity.class,
                new Intent(app, LoginServerSettingActivity.class)).setup().get();
        assertFalse(activity.findViewById(R.id.confirm_btn).isEnabled());
        ((EditText) activity.findViewById(R.id.intranet_host)).setText("wwlocal.test");
        ((EditText) activity.findViewById(R.id.intranet_port)).setText("8443");
        assertTrue(activity.findViewById(R.id.confirm_btn).isEnabled());
        activity.findViewById(R.id.confirm_btn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.common_set_success), ShadowToast.getTextOfLatestToast());
        assertEquals("wwlocal.test", HostInfo.getIntranetHost());
        assertEquals(8443, HostInfo.getIntranetPort());
    }

    @Test
    public void aFoundDomainLeadsToTheAccountLoginOfTheAddedEntity() {
        SettingAddEntityStartActivity start = Robolectric.buildActivity(SettingAddEntityStartActivity.class,
                SettingAddEntityStartActivity.getIntent(app)).setup().get();
        ((EditText) start.findViewById(R.id.domain_info_edit_text)).setText("corp.test");
        start.findViewById(R.id.save_domain_info_btn).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(start).getNextStartedActivity());

        ShadowLoginService.servers.put("corp.test", new WwLoginKeys.DomainsInfo());
        start.findViewById(R.id.save_domain_info_btn).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(SettingAddEntityInputAccountActivity.class.getName(), next.getComponent().getClassName());

        SettingAddEntityInputAccountActivity input = Robolectric.buildActivity(SettingAddEntityInputAccountActivity.class, next).setup().get();
        ((EditText) input.findViewById(R.id.local_login_input_name_view)).setText("lilei");
        assertFalse(input.findViewById(R.id.login_btn).isEnabled());
        ((EditText) input.findViewById(R.id.local_login_input_password_view)).setText("secret");
        input.findViewById(R.id.login_btn).performClick();
        assertTrue(ResUtil.loginInfo.addEntity);
        start.finish();
        assertFalse(ResUtil.loginInfo.addEntity);
    }
}
