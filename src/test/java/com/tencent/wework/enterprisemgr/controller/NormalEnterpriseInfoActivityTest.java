package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.foundation.model.pb.GrandLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CorpInfoManager;
import unnamed.EnterpriseEntity;

/** A corp's card in the join flow, opened through the corp manager's intent: it shows the corp and the user in it, and entering goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NormalEnterpriseInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cardShowsTheCorpAndEnteringOpensTheMainScreen() {
        GrandLogin.CorpBriefInfo brief = new GrandLogin.CorpBriefInfo();
        brief.corpid = 9001L;
        brief.vid = 7001L;
        brief.corpName = "Acme";
        brief.staffInfo = new GrandLogin.StaffInfo();
        brief.staffInfo.name = "Li Lei";
        brief.staffInfo.corpPosition = "Engineer";
        brief.staffInfo.headImage = "http://avatar.test/li.png";
        EnterpriseEntity corp = new EnterpriseEntity(brief);
        corp.setAdmin(5001L, 5002L, "Han Meimei");
        Intent intent = CorpInfoManager.getInstance().obtainIntent_NormalEnterpriseInfoActivity(app, corp, 65535, false, -1, true);
        NormalEnterpriseInfoActivity activity = Robolectric.buildActivity(NormalEnterpriseInfoActivity.class, intent).setup().get();

        View card = activity.findViewById(R.id.enterprise_info_card);
        assertTrue(showsText(card, "Acme"));
        assertTrue(showsText(card, "Engineer"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_link_btn).getVisibility());

        activity.findViewById(R.id.enter_button).performClick();
        assertTrue(activity.isFinishing());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.wework.launch.WwMainActivity", main.getComponent().getClassName());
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
