package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.friends.controller.FriendAddVerifyActivity;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;
import com.tencent.weworklocal.foundation.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import cn.crec.wxwork.R;

/**
 * A person found by the friend search under two identities: the page shows the chat-app identity and the
 * workspace one as two rows, and a tap on the chat-app row opens that identity's info page.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendAddMultiIdentityActivityTest {
    @Test
    public void showsBothIdentitiesAndOpensTheChatAppOne() {
        WwUser.User wechat = new WwUser.User();
        wechat.remoteId = 7181L;
        wechat.name = "Bobby".getBytes(StandardCharsets.UTF_8);
        WwUser.User saas = new WwUser.User();
        saas.extras = new WwUser.UserExtras();
        saas.extras.contactInfoWx = wechat;
        User user = User.getTemp(7171L);
        user.getInfo().name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        user.setSaasUser(new com.tencent.wework.foundation.model.User(saas));
        // As the friend search's result list opens the page for such a person.
        FriendAddMultiIdentityActivity.Params params = new FriendAddMultiIdentityActivity.Params();
        params.fromSearchResult = true;
        params.addSource = 4;
        params.mSourceType = 4;
        params.searchKey = "13800001111";
        Intent intent = FriendAddMultiIdentityActivity.newIntent(RuntimeEnvironment.getApplication(), params, user);
        FriendAddMultiIdentityActivity page = Robolectric.buildActivity(FriendAddMultiIdentityActivity.class, intent).setup().get();

        assertFalse(page.isFinishing());
        assertEquals("Bobby", ((TextView) page.findViewById(R.id.deps_item_1_content_title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.deps_item_2_content_title)).getText().toString().contains("Bob Li"));
        page.findViewById(R.id.deps_item_1_warp).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(WechatContactInfoActivity.class.getName(), opened.getComponent().getClassName());
    }

    @After
    public void dropCorpConfig() {
        ShadowProfile.corpConfig = null;
    }

    @Test
    public void aRequestSentFromTheWorkspaceRowMarksItInviteSent() {
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.isOpenExternalContact = true;
        User user = User.getTemp(7172L);
        user.getInfo().name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        FriendAddMultiIdentityActivity.Params params = new FriendAddMultiIdentityActivity.Params();
        FriendAddMultiIdentityActivity page = Robolectric.buildActivity(FriendAddMultiIdentityActivity.class,
                FriendAddMultiIdentityActivity.newIntent(RuntimeEnvironment.getApplication(), params, user)).setup().get();
        TextView add = page.findViewById(R.id.deps_item_2_right_action_add);
        add.performClick();

        Intent verifyIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        FriendAddVerifyActivity verify = Robolectric.buildActivity(FriendAddVerifyActivity.class, verifyIntent).setup().get();
        verify.findViewById(R.id.friend_add_verify_send).performClick();
        shadowOf(page).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        assertEquals(page.getString(R.string.friends_attribute_has_been_send_invite), add.getText().toString());
    }

    @Test
    public void theInviteSentLabelStartsNoSecondRequest() {
        ShadowProfile.corpConfig = new Corpinfo.CorpConfig();
        ShadowProfile.corpConfig.isOpenExternalContact = true;
        User user = User.getTemp(7173L);
        user.getInfo().name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        FriendAddMultiIdentityActivity.Params params = new FriendAddMultiIdentityActivity.Params();
        FriendAddMultiIdentityActivity page = Robolectric.buildActivity(FriendAddMultiIdentityActivity.class,
                FriendAddMultiIdentityActivity.newIntent(RuntimeEnvironment.getApplication(), params, user)).setup().get();
        TextView add = page.findViewById(R.id.deps_item_2_right_action_add);
        add.performClick();
        Intent verifyIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        FriendAddVerifyActivity verify = Robolectric.buildActivity(FriendAddVerifyActivity.class, verifyIntent).setup().get();
        verify.findViewById(R.id.friend_add_verify_send).performClick();
        shadowOf(page).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());

        add.performClick();
        assertNull(shadowOf(page).getNextStartedActivityForResult());
    }
}
