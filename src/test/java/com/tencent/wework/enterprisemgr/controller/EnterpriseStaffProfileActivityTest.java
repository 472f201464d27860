package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.foundation.model.pb.GrandLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import com.tencent.weworklocal.foundation.nativecore.ShadowGrandProfileService;

import unnamed.CorpInfoManager;
import unnamed.EnterpriseEntity;

/** The personal-info page before joining a corp: the corp's name is given, and entering waits for the user's name, which the page's filter keeps to 32 characters. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseStaffProfileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void joiningTakesTheCorpNameAndWaitsForTheUsersName() {
        GrandLogin.CorpBriefInfo brief = new GrandLogin.CorpBriefInfo();
        brief.corpid = 9101L;
        brief.corpName = "Acme";
        EnterpriseStaffProfileActivity activity = Robolectric.buildActivity(EnterpriseStaffProfileActivity.class,
                EnterpriseStaffProfileActivity.obtainIntent(app, "", "", new EnterpriseEntity(brief),
                        EnterpriseStaffProfileActivity.Type.TYPE_PROFILE, false)).setup().get();

        EditText corpName = activity.findViewById(R.id.enterprise_brief_name);
        assertEquals("Acme", corpName.getText().toString());
        assertFalse(corpName.isEnabled());

        EditText name = activity.findViewById(R.id.member_name);
        name.setText("Li Lei");
        assertTrue(activity.findViewById(R.id.enter_button).isEnabled());
        name.setText("");
        assertFalse(activity.findViewById(R.id.enter_button).isEnabled());

        name.setText("  Abcdefghij Abcdefghij Abcdefghij Abcdefghij");
        assertEquals("Abcdefghij Abcdefghij Abcdefghij", name.getText().toString());
    }

    @Test
    public void notMyCorpLeavesTheRecommendedCorpAsItsMember() {
        GrandLogin.CorpBriefInfo acme = new GrandLogin.CorpBriefInfo();
        acme.corpid = 9101L;
        acme.vid = 55L;
        acme.corpName = "Acme";
        GrandLogin.CorpBriefInfo other = new GrandLogin.CorpBriefInfo();
        other.corpid = 9102L;
        other.vid = 56L;
        ShadowGrandProfileService.addCorp(acme);
        ShadowGrandProfileService.addCorp(other);
        ShadowGrandProfileService.recommendCorp(9101L);
        EnterpriseStaffProfileActivity activity = Robolectric.buildActivity(EnterpriseStaffProfileActivity.class,
                EnterpriseStaffProfileActivity.obtainIntent(app, "", "", new EnterpriseEntity(acme),
                        EnterpriseStaffProfileActivity.Type.TYPE_PROFILE, false)).setup().get();

        activity.findViewById(R.id.bottom_link_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<EnterpriseEntity> corps = CorpInfoManager.getInstance().getMyEnterpriseList();
        assertEquals(1, corps.size());
        assertEquals(9102L, corps.get(0).getCorpId());
        assertTrue(activity.isFinishing());
    }
}
