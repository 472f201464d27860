package com.tencent.wework.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.notification.NotificationInfo;
import com.tencent.wework.foundation.model.pb.Security;
import com.tencent.wework.login.R;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountHelper;
import unnamed.EncryptVerifyHelper;

/**
 * The third-party encryption SDK's verification: the server's verify notification opens the verify
 * page for the user's target; the SDK's answers (none here: no SDK) decide what the pages show.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginThirdPartAuthTest {
    private final boolean observing = AccountHelper.notificationListener != null;

    @After
    public void tearDown() {
        EncryptVerifyHelper.setVerifyInfo(null);
        if (!observing) {
            AccountHelper.clearNotificationObserver();
        }
    }

    @Test
    public void verifyNotificationOpensThePageWhichSaysWhenNoCaptchaCanBeSent() {
        Security.VerifyInfo info = new Security.VerifyInfo();
        info.type = 3;
        info.info = "13800000000".getBytes(StandardCharsets.UTF_8);
        AccountHelper.initNotificationObserver();
        AccountHelper.notificationObserver.onObserve(66, new NotificationInfo(null, null, 0, MessageNano.toByteArray(info)));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginThirdPartAuthActivity page = Robolectric.buildActivity(LoginThirdPartAuthActivity.class, opened).setup().get();
        TextView hint = page.findViewById(R.id.sub_wording);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tip).getVisibility());
        assertEquals(View.GONE, hint.getVisibility());

        page.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(WwUtil.formatString(R.string.login_third_part_auth_no_verify_wording, WwUtil.getString(R.string.setting_mobile)),
                hint.getText().toString());

        AccountHelper.notifyCaptchaEvent(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void encryptionOpenNotificationShowsTheNoticeWhichClosesOnConfirm() {
        AccountHelper.initNotificationObserver();
        AccountHelper.notificationObserver.onObserve(75, null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginThirdPartAuthActivity page = Robolectric.buildActivity(LoginThirdPartAuthActivity.class, opened).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.more).getVisibility());
        TextView button = page.findViewById(R.id.button);
        assertEquals(WwUtil.getString(R.string.common_sure), button.getText().toString());
        button.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void captchaStepSaysWhenTheCodeIsNotAccepted() {
        LoginThirdPartAuthStep2Activity step2 = Robolectric.buildActivity(LoginThirdPartAuthStep2Activity.class,
                LoginThirdPartAuthStep2Activity.createIntent(RuntimeEnvironment.getApplication(), 2, "a@example.com")).setup().get();
        ((EditText) step2.findViewById(R.id.captcha_input)).setText("123456");
        step2.findViewById(R.id.captcha_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WwUtil.getString(R.string.login_third_part_auth_captcha_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(step2.isFinishing());
    }
}
