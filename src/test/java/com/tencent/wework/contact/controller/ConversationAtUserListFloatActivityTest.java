package com.tencent.wework.contact.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.msg.controller.AddMemberRevokeListActivityTest;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.nativecore.ShadowConversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ViewIdRes;

/** The floating @ list shows the conversation's members; the member tapped goes back as the result. */
@RunWith(RobolectricTestRunner.class)
public class ConversationAtUserListFloatActivityTest {
    @After
    public void clearMembers() {
        ShadowConversation.setMembers(95931L);
    }

    @Test
    public void listsTheMembersAndHandsBackTheOneTapped() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 95931L;
        conversation.getInfo().remoteId = 9593L;
        conversation.getInfo().type = 1;
        ShadowConversation.setMembers(95931L, AddMemberRevokeListActivityTest.member(96001L, "Ann"),
                AddMemberRevokeListActivityTest.member(96002L, "Bob"));
        ConversationEngine.getInstance().addConversation(conversation);

        try (ActivityController<ConversationAtUserListFloatActivity> page = Robolectric.buildActivity(ConversationAtUserListFloatActivity.class,
                ConversationAtUserListFloatActivity.createIntent(RuntimeEnvironment.getApplication(), 95931L, false)).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView list = page.get().getFloatContentView().findViewById(ViewIdRes.recyclerView);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1600);
            assertEquals(2, list.getAdapter().getItemCount());
            ViewGroup bob = (ViewGroup) list.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("Bob", ((TextView) bob.getChildAt(0)).getText().toString());

            bob.performClick();
            ShadowActivity shadow = Shadows.shadowOf(page.get());
            assertTrue(page.get().isFinishing());
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertArrayEquals(new long[]{96002L}, shadow.getResultIntent().getLongArrayExtra(ConversationAtUserListViewModel.EXTRA_AT_USER_IDS));
        }
    }
}
