package com.tencent.wework.setting.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.build.BuildConfig;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.setting.controller.authorization.AuthorizationFragment;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringResIds;
import unnamed.ViewIds;
import unnamed.WebUrls;

/**
 * The About screen: it shows the app's version and the package's record number, and its agreement link opens the
 * agreement page; a corp with value-added licences gets the authorizations row, which lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutRTXActivityTest {
    @Test
    public void showsVersionAndOpensTheUserAgreement() {
        AboutRTXActivity activity = Robolectric.buildActivity(AboutRTXActivity.class).setup().get();

        String version = ((TextView) activity.findViewById(ViewIds.A5)).getText().toString();
        assertTrue(version, version.contains(BuildConfig.VERSION_NAME));
        String recordNumber = ((TextView) activity.findViewById(ViewIds.e5)).getText().toString();
        assertEquals(WwUtil.formatRes(StringResIds.O7, "粤B2-20090059-1804A"), recordNumber);

        // The agreement link reads as the page it opens.
        assertEquals(activity.getString(StringResIds.O9), ((TextView) activity.findViewById(ViewIds.J4)).getText().toString());
        activity.findViewById(ViewIds.J4).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebUrls.serviceAgreementUrl, opened.getStringExtra("extra_web_url"));
    }

    @Test
    public void corpLicencesOpenTheAuthorizationsPage() {
        Corpinfo.CorpConfig config = new Corpinfo.CorpConfig();
        Corpinfo.ValueAddedItem licence = new Corpinfo.ValueAddedItem();
        licence.keyName = "mainlicense".getBytes(StandardCharsets.UTF_8);
        config.valueItem = new Corpinfo.ValueAddedItem[]{licence};
        ShadowProfile.corpConfig = config;
        try {
            AboutRTXActivity activity = Robolectric.buildActivity(AboutRTXActivity.class).setup().get();
            View row = activity.findViewById(ViewIds.M);
            assertEquals(View.VISIBLE, row.getVisibility());

            row.performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AuthorizationFragment page = Robolectric.buildActivity(AuthorizationFragment.class, opened).setup().get();
            ArrayList<View> shown = new ArrayList<>();
            page.getWindow().getDecorView().findViewsWithText(shown, "mainlicense", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(shown.size() > 0);
        } finally {
            ShadowProfile.corpConfig = null;
        }
    }
}
