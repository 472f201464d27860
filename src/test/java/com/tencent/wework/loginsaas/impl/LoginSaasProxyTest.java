package com.tencent.wework.loginsaas.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.wework.loginsaas.api.LoginSaasParm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LoginSaasCallback;
import unnamed.LoginSaasCallbackHolder;
import unnamed.ViewIds;

/**
 * The SaaS login choice, opened through its own intent: a PC's login asks for the authorisation,
 * which needs a real cloud login (none here), and the opener is answered once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSaasProxyTest {
    @After
    public void tearDown() {
        LoginSaasCallbackHolder.getInstance().setCallback(null);
    }

    @Test
    public void pcAuthWithoutCloudLoginAnswersTheOpenerOnce() {
        List<Integer> results = new ArrayList<>();
        LoginSaasCallbackHolder.getInstance().setCallback(new LoginSaasCallback() {
            @Override
            public void onResult(int result, int tipsType, String content, LoginSaasParm parm) {
                results.add(result);
            }

            @Override
            public void onAuth(LoginSaasParm parm, LoginSaasCallback callback) {
            }
        });
        LoginSaasParm parm = new LoginSaasParm();
        parm.type = 3;
        parm.title = "PC login";
        ActivityController<LoginSaasProxyActvity> controller = Robolectric.buildActivity(LoginSaasProxyActvity.class,
                LoginSaasProxyActvity.createIntent(RuntimeEnvironment.getApplication(), parm)).setup();
        LoginSaasProxyActvity page = controller.get();
        assertEquals(View.VISIBLE, page.mSingleBtn.getVisibility());
        assertEquals(View.GONE, page.mMultiBtnLayout.getVisibility());

        page.findViewById(ViewIds.singleBtn).performClick();
        assertTrue(page.isFinishing());
        controller.destroy();
        assertEquals(1, results.size());
        assertTrue(results.get(0) != 0);
    }
}
