package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.wework.common.views.dialog.CustomInputDialog;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.TextNotifyMessageItem;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;

/** The "name this group" notice (view type 196) shows its prompt with a link; the link opens the rename dialog, and the name confirmed there is the group's. */
@RunWith(RobolectricTestRunner.class)
public class GuideNameGroupRowTest {
    @Test
    public void linkOpensTheRenameDialog() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 6161L;
        conversation.getInfo().remoteId = 616L;
        conversation.getInfo().type = 2;
        ConversationEngine.getInstance().addConversation(conversation);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListGuideNameGroupItemView row = (MessageListGuideNameGroupItemView) MessageListItemViewFactory.create(activity, 196, null);

        TextNotifyMessageItem item = new TextNotifyMessageItem();
        item.setContent("Give this group a name");
        row.bind(ConversationEngine.getInstance().findItem(6161L), item);
        row.setIds(6161L, 616L, 1L, 0, 0L, 0L);
        assertTrue(((TextView) row.findViewById(ViewIds.guideNameText)).getText().toString().startsWith("Give this group a name "));

        row.handleMessageIntentSpanClicked(null, null);
        CustomInputDialog dialog = (CustomInputDialog) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText(" Ops team ");
        button(dialog.getWindow().getDecorView(), "OK").performClick();
        assertEquals("Ops team", ConversationEngine.getInstance().getConversation(6161L).getInfo().name);
    }

    private static View button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
