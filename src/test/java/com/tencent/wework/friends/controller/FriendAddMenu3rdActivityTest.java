package com.tencent.wework.friends.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.friends.api.FriendAddMenu3rdActivity_Params;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.crec.wxwork.R;

/** The add-contact menu screen shows its title and the menu; the chat-app row opens the chat-app search. */
@RunWith(RobolectricTestRunner.class)
public class FriendAddMenu3rdActivityTest {

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void menuRowOpensTheChatAppSearch() {
        FriendAddMenu3rdActivity_Params params = new FriendAddMenu3rdActivity_Params();
        params.pageTitle = "Add customer";
        FriendAddMenu3rdActivity page = Robolectric.buildActivity(FriendAddMenu3rdActivity.class,
                FriendAddMenu3rdActivity.createIntent(RuntimeEnvironment.getApplication(), params)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(findText(page.mTopBarView, "Add customer"));
        TextView row = findText(page.findViewById(R.id.fragment_container1), page.getString(R.string.friends_wx_add));
        row.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WechatFriendAddSearchActivity.class.getName(), opened.getComponent().getClassName());
    }
}
