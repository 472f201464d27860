package com.tencent.wework.login.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.enterprisemgr.model.EnterpriseManagerEngine;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.login.R;
import com.tencent.wework.login.api.LoginSuperFingerPrintActivity_Param;
import com.tencent.wework.login.model.CertResultCodeConstant;
import com.tencent.wework.login.views.GesturePatternView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import unnamed.CertResultWrapper;
import unnamed.EnterpriseEntity;
import unnamed.LoginFlagHolder;
import unnamed.PatternLockUtil;

/** The local login's corp card, the gesture lock it may set up before entering, and its fingerprint step. */
@RunWith(RobolectricTestRunner.class)
public class LocalNormalEnterpriseInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(null);
        LoginFlagHolder.certChecked = false;
        LoginFlagHolder.gestureSkipped = false;
    }

    @Test
    public void cardShowsTheChosenCorpAndEnteringOpensTheMainScreen() {
        GrandLogin.CorpBriefInfo brief = new GrandLogin.CorpBriefInfo();
        brief.corpid = 9101L;
        brief.vid = 7101L;
        brief.corpName = "Acme Local";
        brief.staffInfo = new GrandLogin.StaffInfo();
        brief.staffInfo.corpPosition = "Engineer";
        EnterpriseManagerEngine.getSingleInstance().setSelectedApplyEnterpriseEntity(new EnterpriseEntity(brief));
        LocalNormalEnterpriseInfoActivity activity = Robolectric.buildActivity(LocalNormalEnterpriseInfoActivity.class).setup().get();

        View card = activity.findViewById(R.id.enterprise_info_card);
        assertTrue(showsText(card, "Acme Local"));
        assertTrue(showsText(card, "Engineer"));

        View enter = activity.findViewById(R.id.enter_button);
        enter.performClick();
        assertFalse(enter.isEnabled());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.wework.launch.WwMainActivity", main.getComponent().getClassName());
    }

    @Test
    public void aGestureSetTwiceUnlocksTheGestureLockAndAWrongOneDoesNot() {
        SettingGesturePwdActivity setup = Robolectric.buildActivity(SettingGesturePwdActivity.class, SettingGesturePwdActivity.createIntent(512)).setup().get();
        draw(setup.gesturePasswordView, 0, 1, 2, 5);
        draw(setup.gesturePasswordView, 0, 1, 2, 5);
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
        assertTrue(PatternLockUtil.isPatternSet());

        SettingGestureActivity lock = Robolectric.buildActivity(SettingGestureActivity.class, SettingGestureActivity.createIntent(0)).setup().get();
        draw(lock.gesturePasswordView, 0, 3, 6);
        assertFalse(lock.isFinishing());
        assertEquals(app.getString(R.string.gesture_pattern_wrong), lock.mTipView.getText().toString());
        draw(lock.gesturePasswordView, 0, 1, 2, 5);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    @Test
    public void noCertificateOnADeviceWithoutFingerprintLeadsThroughTheFingerprintStepIntoTheCorp() {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        LocalNormalEnterpriseInfoActivity.handleCertResult(card, new LoginSuperFingerPrintActivity_Param(),
                new CertResultWrapper(CertResultCodeConstant.SAR_CERT_NOT_FOUNT.getResultCode()));
        Intent step = shadowOf(card).getNextStartedActivity();
        assertEquals(LoginSuperFingerPrintActivity.class.getName(), step.getComponent().getClassName());

        LoginSuperFingerPrintActivity fingerprint = Robolectric.buildActivity(LoginSuperFingerPrintActivity.class, step).setup().get();
        fingerprint.findViewById(R.id.fingerprint_button).performClick();
        assertTrue(fingerprint.isFinishing());
        assertTrue(LoginFlagHolder.gestureSkipped);
        assertEquals("com.tencent.wework.launch.WwMainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void draw(GesturePatternView pad, int... cells) {
        float size = pad.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = (cells[i] % 3 + 0.5f) * size;
            float y = (cells[i] / 3 + 0.5f) * size;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
