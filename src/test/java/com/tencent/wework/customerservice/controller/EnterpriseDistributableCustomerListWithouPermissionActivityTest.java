package com.tencent.wework.customerservice.controller;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringRes;

/** Without the permission the distributable-customer screen shows its title and the no-permission tip. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseDistributableCustomerListWithouPermissionActivityTest {
    @Test
    public void showsTitleAndNoPermissionTip() {
        EnterpriseDistributableCustomerListWithouPermissionActivity activity =
                Robolectric.buildActivity(EnterpriseDistributableCustomerListWithouPermissionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(showsText(root, RuntimeEnvironment.getApplication().getString(StringRes.distributableCustomerListTitle)));
        assertTrue(showsText(root, RuntimeEnvironment.getApplication().getString(StringRes.noPermissionTip)));
    }

    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
