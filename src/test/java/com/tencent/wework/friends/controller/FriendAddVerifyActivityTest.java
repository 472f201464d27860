package com.tencent.wework.friends.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;
import unnamed.NetworkSearchService;

/** The friend request page, as a single chat's "add as contact" tip opens it: the user it asks, with a greeting to send. */
@RunWith(RobolectricTestRunner.class)
public class FriendAddVerifyActivityTest {
    @Test
    public void tipOpensTheRequestPageForThatUser() {
        User user = User.getTemp(77L);
        user.getInfo().name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        assertTrue(NetworkSearchService.getInstance().startFriendAddVerifyActivity(RuntimeEnvironment.getApplication(), user, 104, -1));

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FriendAddVerifyActivity.class.getName(), opened.getComponent().getClassName());
        FriendAddVerifyActivity page = Robolectric.buildActivity(FriendAddVerifyActivity.class, opened).setup().get();
        assertEquals(77L, page.getIntent().getLongExtra(FriendAddVerifyActivity.EXTRA_KEY_USER_VID, 0L));
        assertEquals(104, page.getIntent().getIntExtra(FriendAddVerifyActivity.EXTRA_KEY_SOURCE_TYPE, 0));
        assertTrue(!page.isFinishing());
        assertTrue(page.findViewById(R.id.friend_add_verify_send).isShown());
    }
}
