package com.tencent.wework.loginsaas.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewIds;

/** The cloud-service login tips: confirming closes the dialog and answers 0. */
@RunWith(RobolectricTestRunner.class)
public class LoginSaasTipsDialogTest {
    @Test
    public void confirmClosesAndAnswersZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        LoginSaasTipsDialog dialog = new LoginSaasTipsDialog(activity, results::add);
        dialog.show();
        dialog.rootView.findViewById(ViewIds.tipsConfirmBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(0), results);
    }
}
