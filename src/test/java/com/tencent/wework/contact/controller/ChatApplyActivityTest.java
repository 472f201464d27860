package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.launch.AppSchemeLaunchActivity;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.logic.LoginService;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.DomainInfo;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.nativecore.ShadowDepartmentService;
import com.tencent.weworklocal.foundation.nativecore.ShadowGrandProfileService;
import com.tencent.weworklocal.foundation.nativecore.ShadowLoginService;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ContactFragmentFactory;
import unnamed.LoginInfos;
import unnamed.ResUtil;
import unnamed.ServerConfigManager;

/** The picker's chat-apply for a member who may not be messaged yet opens the apply screen; its words go to the member as a chat application. */
@RunWith(RobolectricTestRunner.class)
public class ChatApplyActivityTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        screens.forEach(ActivityController::destroy);
        ShadowProfile.vid = 0;
        ShadowProfile.corpId = 0;
        ShadowLoginService.reset();
        ShadowDepartmentService.reset();
        ShadowGrandProfileService.reset();
        DomainInfo.forceRefreshDomainInfoFromNative();
        ResUtil.setLoginInfo(LoginInfos.create(false));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Signed in as lilei to the deployment, whose corp turns chat permission on (login-server.txt), a tap on a colleague
     * in the new-conversation picker opens the chat request to them instead of picking them; once it is sent, a tap picks them.
     */
    @Test
    public void withChatPermissionOnThePickerOpensTheChatRequest() {
        ServerConfigManager.checkServerConfig("localhost", 8443, "", 0, null);
        LoginService.getService().Login("lilei", "lilei123", (code1, code2, code3, message, userInfo) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wxwork://createconversation"))
                .setClass(RuntimeEnvironment.getApplication(), AppSchemeLaunchActivity.class);
        AppSchemeLaunchActivity screen = open(AppSchemeLaunchActivity.class, link);
        CommonSelectActivity picker = open(CommonSelectActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        shadowOf(Looper.getMainLooper()).idle();
        CommonSelectFragment list = (CommonSelectFragment) picker.getSupportFragmentManager().getFragments().get(0);
        list.topBar.getButton(16).performClick();
        list.topBar.getSearchView().setText("Han");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);
        Intent request = shadowOf(picker).getNextStartedActivity();
        assertEquals(ChatApplyActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(1688850000000102L, request.getLongExtra(ChatApplyActivity.EXTRA_KEY_USER_ID, 0));
        assertTrue(picker.getSelectedContactList().isEmpty());

        // Once the request is sent, she has a chat with a message, and a tap picks her.
        ChatApplyActivity page = open(ChatApplyActivity.class, request);
        page.configurableEditText.setText("Hello");
        page.mTopBarView.getButton(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1688850000000102L, picker.getSelectedContactList().get(0).getUser().getRemoteId());
    }

    @Test
    public void theApplyWordsAreSentToTheMember() {
        ShadowProfile.vid = 7;
        WwUser.User bob = new WwUser.User();
        bob.remoteId = 52;
        bob.name = "Bob Li".getBytes(StandardCharsets.UTF_8);
        ShadowDepartmentService.addUser(bob);
        Activity picker = open(Activity.class, null);

        ContactFragmentFactory.getInstance().showChatApplyDialog_ContactDetailActivity(picker, false, 52);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatApplyActivity page = open(ChatApplyActivity.class, opened);
        page.configurableEditText.setText("May I ask about the order?");
        page.mTopBarView.getButton(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RuntimeEnvironment.getApplication().getString(unnamed.StringRes2.apply_message_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        Conversation[] chat = new Conversation[1];
        ConversationEngine.getInstance().createConversationWithCallback(new User[]{User.getTemp(52)}, (code, conversation, message) -> chat[0] = conversation);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(64, chat[0].getInfo().lastMessage.contentType);
    }
}
