package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.tencent.wework.friends.views.FriendsAddSendApplicationAnimationView;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;

/**
 * The chat-app friend request page: the request the user writes goes onto the request card, cut to the card's
 * 49 characters, with the send button under it.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatContactSendVerifyActivityTest {
    @Test
    public void writtenRequestGoesOntoTheCard() {
        User user = User.getTemp(7271L);
        user.getInfo().name = "Bobby".getBytes(StandardCharsets.UTF_8);
        // As the two-identity page opens it for the chat-app identity found by a search.
        WechatContactSendVerifyActivity.Params params = new WechatContactSendVerifyActivity.Params();
        params.needVerify = true;
        params.sourceType = 4;
        Intent intent = WechatContactSendVerifyActivity.getStartIntent(RuntimeEnvironment.getApplication(), params, user);
        WechatContactSendVerifyActivity page = Robolectric.buildActivity(WechatContactSendVerifyActivity.class, intent).setup().get();

        FriendsAddSendApplicationAnimationView card = page.findViewById(R.id.friends_add_animation_view);
        String request = "Hello Bobby, this is Lin from the sales team; we met at the fair last week.";
        ((EditText) page.findViewById(R.id.f_edit)).setText(request);
        assertEquals(request.substring(0, 49), card.getBusinessCardView().getDesc());
        assertEquals(page.getString(R.string.friend_add_send_add_invite), card.getSendButton().getText().toString());
    }
}
