package com.tencent.pb.collectionfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.controller.MessageListFragment;
import com.tencent.pb.collectionfile.controller.MyFavoriteListFragment;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.weworklocal.foundation.nativecore.ShadowCollectionProtocol;
import unnamed.FavoriteManager;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.weworklocal.foundation.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.crec.wxwork.R;
import unnamed.CollectionFileService;

/**
 * A chat row's "favourite" menu item hands the favourites service (CollectionFileApiImpl) the
 * conversation's and message's ids: the service finds the sent text in the chat and holds it as a
 * favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMessageTest {
    @Test
    public void rowFavouriteSavesTheMessage() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 5151L;
        conversation.getInfo().remoteId = 79L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Favourites team";
        ConversationEngine.getInstance().addConversation(conversation);
        CollectionFileService.getInstance().clearFavoriteCache();

        MessageListActivity chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(5151L)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chat.findViewById(R.id.message_input)).setText("keep this");
        chat.findViewById(R.id.message_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MessageListFragment fragment = chat.getFragment();
        MessageListBaseItemView row = (MessageListBaseItemView) fragment.messageAdapter.getView(0, null, fragment.listView);
        long messageId = fragment.messageAdapter.getItem(0).getId();
        assertFalse(CollectionFileService.getInstance().checkSelectMessageFavoriteState(messageId));
        ShadowCollectionProtocol.reset();
        row.doFavorite();
        assertTrue(CollectionFileService.getInstance().checkSelectMessageFavoriteState(messageId));
        // The text row favourites its description too, only when it has one: the core holds the message once.
        int[] held = new int[1];
        FavoriteManager.getCollectionService().GetFavoriteDataRefreshList(0, 0, (code, hasMore, data) -> held[0] = MyFavoriteListFragment.parseCollectionItems(data).length, 0);
        ShadowCollectionProtocol.reset();
        assertEquals(1, held[0]);
    }
}
