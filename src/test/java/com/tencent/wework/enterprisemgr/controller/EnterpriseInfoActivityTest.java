package com.tencent.wework.enterprisemgr.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.enterprisemgr.R;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's corp card, opened natively: an unauthenticated corp's source reads as unauthenticated, and a tap beside the card closes it. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void unauthenticatedCorpShowsItsSourceAndClosesOnOutsideTap() {
        User user = User.getTemp(61L);
        user.getInfo().corpid = 6100L;
        EnterpriseInfoActivity.startNativeActivity(app, user);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EnterpriseInfoActivity.class.getName(), started.getComponent().getClassName());

        EnterpriseInfoActivity activity = Robolectric.buildActivity(EnterpriseInfoActivity.class, started).setup().get();
        TextView source = activity.findViewById(R.id.enterprise_info_come);
        assertEquals(activity.getString(R.string.friends_add_enterprise_resister_unauth), source.getText().toString());

        activity.findViewById(R.id.root_view).performClick();
        assertTrue(activity.isFinishing());
    }
}
