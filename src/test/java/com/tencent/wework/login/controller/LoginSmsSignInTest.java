package com.tencent.wework.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.wework.login.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in by text message (no login server is reached here, so the code is neither sent nor
 * accepted) and the corp's splash.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsSignInTest {

    @Test
    public void smsSignInStepsAskTheCoreAndStayWhenNoServerAnswers() {
        LoginSmsStep1Activity step1 = Robolectric.buildActivity(LoginSmsStep1Activity.class).setup().get();
        assertFalse(step1.nextStepBtn.isEnabled());
        step1.mInternationalPhoneView.getController().getEditText().setText("13800000000");
        assertTrue(step1.nextStepBtn.isEnabled());
        assertEquals(View.GONE, step1.loginWithAccountTxtView.getVisibility());
        step1.findViewById(R.id.more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, step1.mForgetPasswordView.getVisibility());

        step1.findViewById(R.id.action_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(step1.getString(cn.crec.wxwork.R.string.login_sms_send_fail), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step1).getNextStartedActivity());

        Intent intent = LoginSmsStep2Activity.obtainIntent(step1, "+8613800000000");
        LoginSmsStep2Activity step2 = Robolectric.buildActivity(LoginSmsStep2Activity.class, intent).setup().get();
        step2.mVerifyInputView.getInputView().setText("123456");
        step2.findViewById(cn.crec.wxwork.R.id.login_sms_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(step2.getString(cn.crec.wxwork.R.string.login_sms_code_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(step2.isFinishing());
    }

    @Test
    public void splashShowsTheCorpImageWhichOpensItsLink() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "splash.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginSplashFragment splash = LoginSplashFragment.newInstance("Corp", "", image.getPath(), "https://example.com/news");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, splash).commitNow();
        assertEquals(View.VISIBLE, splash.mSplashContainer.getVisibility());

        splash.mSplash.performClick();
        // ButterKnife's click listeners take clicks again only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://example.com/news", opened.getStringExtra("extra_web_url"));
    }
}
