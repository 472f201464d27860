package com.tencent.wework.msg.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.api.MessageID;
import com.tencent.wework.msg.controller.ShowImageController;
import com.tencent.wework.msg.controller.ShowImageViewPagerItemView;
import com.tencent.wework.msg.views.MessageListOutgoingImageItemView;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DialogItem;
import unnamed.ListDialogItem;
import unnamed.MessageAdapter;

/**
 * A chat's message is found by its local id and its server id, which differ once the server has
 * it: deleting it removes it from the core, and searching for it in the open chat finds it there;
 * the image viewer finds a picture that never reached the server (server id 0) and reads its state.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageLookupByIdsTest {
    @After
    public void leaveTheChat() {
        ConversationEngine.getInstance().setActiveConversation(0L);
    }

    /** A message the core holds in the open chat, with the given server id (added to its local id) and state. */
    private static Message cached(long conversationId, int contentType, MessageNano content, long remoteIdOffset, int state) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = conversationId;
        conversation.getInfo().remoteId = conversationId / 10;
        conversation.getInfo().type = 1;
        ConversationEngine.getInstance().addConversation(conversation);
        ConversationEngine.getInstance().setActiveConversation(conversationId);
        Message message = MessageManager.buildMessageWithContent(contentType, content);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        message.getInfo().remoteId = remoteIdOffset == 0 ? 0 : message.getInfo().id + remoteIdOffset;
        message.getInfo().state = state;
        MessageManager.getInstance().updateCacheBatch(conversationId, 0, new Message[]{message});
        return message;
    }

    private static Message cachedText(long conversationId, String text) {
        return cached(conversationId, 2, MessageManager.buildPlainRichMessage(text), 5000L, 0);
    }

    @Test
    public void aMessageWithItsServerIdIsDeletedAndFoundBySearch() {
        Message deleted = cachedText(72721L, "to delete");
        assertTrue(MessageManager.getInstance().deleteMessage(72721L, new MessageID(deleted.getInfo().id, deleted.getInfo().remoteId)));
        Message[][] held = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(
                ConversationEngine.getInstance().findItem(72721L).getConversation(), null, 20, true, (code, messages) -> held[0] = messages);
        assertEquals(0, held[0].length);

        Message searched = cachedText(72722L, "to find");
        // The searched message is already in the open chat, so no request is made for it.
        assertFalse(MessageManager.getInstance().requestMessageList(72722L, searched.getInfo().id, searched.getInfo().remoteId,
                20, false, null, null));
    }

    @Test
    public void theViewerOfAPictureThatFailedToSendOffersNoFavourite() {
        WwRichmessage.FileMessage image = new WwRichmessage.FileMessage();
        image.url = "/sdcard/failed.jpg".getBytes();
        image.width = 300;
        image.height = 200;
        Message picture = cached(72723L, 14, image, 0L, 3);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(ConversationEngine.getInstance().findItem(72723L), MessageManager.getInstance().getMessageItems2(72723L));
        MessageListOutgoingImageItemView row = (MessageListOutgoingImageItemView) adapter.getView(0, null, new FrameLayout(activity));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picture's clicks are throttled from the clock's start
        row.getPictureView().performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(picture.getInfo().id, opened.getLongExtra("image_message_id", 0));

        ActivityController<ShowImageController> viewer = Robolectric.buildActivity(ShowImageController.class, opened).setup();
        ShadowLooper.idleMainLooper();
        find(viewer.get().getWindow().getDecorView(), ShowImageViewPagerItemView.class).onImageLongPress();
        List<DialogItem> menu = ((CustomListDialog) ShadowDialog.getLatestDialog()).getItems();
        assertFalse(menu.isEmpty());
        for (DialogItem item : menu) {
            assertTrue("a failed message offers no favourite", ((ListDialogItem) item).action != 4);
        }
        ShadowDialog.getLatestDialog().dismiss();
        viewer.pause().stop().destroy();
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
