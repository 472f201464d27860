package com.tencent.wework.login.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.tencent.wework.common.controller.InternationalCodeSelectorActivity;
import com.tencent.wework.common.views.InternationalPhoneNumberLineView;
import com.tencent.wework.enterprisemgr.view.VerifyInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.SaasManager;

/** The cloud service (SaaS) login: the auto login and the phone login page; with no login server, the local code is refused. */
@RunWith(RobolectricTestRunner.class)
public class LoginSaasByPhoneTest {
    @Test
    public void autoLoginAnswersTheLoginServersRefusal() {
        List<Integer> results = new ArrayList<>();
        SaasManager.get().autoLoginSaas(new com.tencent.wework.loginsaas.api.SaasLoginCallback() {
            @Override
            public void onResult(int errorLevel, int errorCode, String errorMsg, com.tencent.wework.loginsaas.api.LoginSaasParm parm) {
                results.add(errorLevel);
            }

            @Override
            public void onNext(com.tencent.wework.loginsaas.api.LoginSaasParm parm, com.tencent.wework.loginsaas.api.SaasLoginCallback callback) {
            }
        });
        assertEquals(1, results.size());
        assertEquals(-1, (int) results.get(0));
    }

    @Test
    public void phoneLoginEnablesItsStepsAndReportsLeavingOnce() {
        List<int[]> broadcasts = new ArrayList<>();
        ActivityController<LoginSaasByPhoneActivity> controller = Robolectric.buildActivity(LoginSaasByPhoneActivity.class,
                new Intent().putExtra("type", 5)).setup();
        LoginSaasByPhoneActivity page = controller.get();
        LoginSaasManager.regLoginSaasBroadcastReceiver(page, (errorCode, type, msg) -> broadcasts.add(new int[]{errorCode, type}), 5);

        InternationalPhoneNumberLineView phone = page.findViewById(R.id.phone_number_view);
        VerifyInputLayout sms = page.findViewById(R.id.sms_view);
        android.view.View getCode = ((ViewGroup) sms).getChildAt(1);
        android.view.View next = page.findViewById(R.id.verify_code_btn);
        phone.getController().setCountryCode(new unnamed.CountryCode("CN", "+86"));
        phone.getController().getEditText().setText("2380013800");
        assertFalse(getCode.isEnabled());
        phone.getController().getEditText().setText("13800138000");
        assertTrue(getCode.isEnabled());

        EditText code = sms.getInputView();
        code.setText("12345");
        assertFalse(next.isEnabled());
        code.setText("123456");
        assertTrue(next.isEnabled());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(broadcasts.isEmpty());

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, broadcasts.size());
        assertEquals(3, broadcasts.get(0)[0]);
        assertEquals(5, broadcasts.get(0)[1]);
    }

    @Test
    public void countryCodePickedInTheSelectorBecomesTheNumbersCode() {
        ActivityController<LoginSaasByPhoneActivity> controller = Robolectric.buildActivity(LoginSaasByPhoneActivity.class).setup();
        LoginSaasByPhoneActivity page = controller.get();
        InternationalPhoneNumberLineView phone = page.findViewById(R.id.phone_number_view);
        ((ViewGroup) phone).getChildAt(0).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(InternationalCodeSelectorActivity.class.getName(), pick.getComponent().getClassName());

        InternationalCodeSelectorActivity selector = Robolectric.buildActivity(InternationalCodeSelectorActivity.class, pick).setup().get();
        ListView list = (ListView) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        assertEquals("+852", phone.getController().getCountryCode());
        controller.pause().stop().destroy();
    }
}
