package com.tencent.pb.collectionfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.pb.collectionfile.controller.MyFavoriteActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteItemMixedMsgDetailActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteListFragment;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowCollectionProtocol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.CollectionFileService;
import unnamed.FavoriteDataManager;
import unnamed.FavoriteManager;

/** A favourited picture-and-text message (content 4 holding mixed messages) tapped in the favourites list opens its own page, which lists its messages under a header. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteMixedMessageTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        FavoriteDataManager.getInstance().setCachedItems(new ArrayList<>());
        FavoriteManager.getInstance().clearFavoriteCache();
        ShadowCollectionProtocol.reset();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    /** Favourites a picture-and-text message of two texts and a picture and taps it in the favourites list: the page it opens. */
    private MyFavoriteItemMixedMsgDetailActivity openTappedMixedFavourite(int contentType) {
        ShadowCollectionProtocol.reset();
        Activity host = open(Activity.class, null);
        ForwardMessageProto.ForwardMessages mixed = new ForwardMessageProto.ForwardMessages();
        mixed.isMixedMessage = true;
        mixed.messages = new ForwardMessageProto.ForwardMessage[] {textLine("lunch at noon"), textLine("bring the slides"), pictureLine()};
        Message message = MessageManager.buildMessageWithContent(contentType, mixed);
        FavoriteManager.getInstance().addSingleFavoriteItem(MessageItem.createCollectionMessageItem(null, 0, message.getInfo(), 0, 0, 0), host);
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));

        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyFavoriteItemMixedMsgDetailActivity.class.getName(), intent.getComponent().getClassName());
        return open(MyFavoriteItemMixedMsgDetailActivity.class, intent);
    }

    @Test
    public void aTappedPictureAndTextFavouriteOpensItsPageListingItsMessages() {
        RecyclerView rows = openTappedMixedFavourite(4).findViewById(R.id.mixed_list);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertFalse(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header_time)).getText().toString().isEmpty());
        assertEquals("lunch at noon", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertEquals("bring the slides", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView).getText().toString());
        View picture = rows.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(picture instanceof PhotoImageView && picture.getLayoutParams().width > 0);
    }

    /** A picture-and-text message as the chat sends it (content 123) opens the same page; it opened the favourite's plain detail, blank. */
    @Test
    public void aTappedPictureAndTextMessageAsTheChatSendsItOpensThePage() {
        assertFalse(openTappedMixedFavourite(123).isFinishing());
    }

    /** The page's menu forward (id 0) passes the core's DLP check, opens the forward picker (request 103), and the chat picked gets the message. */
    @Test
    public void thePagesForwardSendsTheFavouriteToThePickedChat() {
        MyFavoriteItemMixedMsgDetailActivity page = openTappedMixedFavourite(4);
        Conversation chat = Conversation.getTemp();
        chat.getInfo().id = 6565L;
        chat.getInfo().remoteId = 86L;
        ConversationEngine.getInstance().addConversation(chat);
        ((TopBarView) page.findViewById(R.id.top_bar_view)).getButton(8).performClick();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItemId(i) == 0) {
                menu.performItemClick(null, i, 0);
            }
        }
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult picking = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(103, picking.requestCode);
        CommonSelectActivity picker = open(CommonSelectActivity.class, picking.intent);
        picker.dispatchSelectResult(new IContactItem[] {new ContactItem(3, ConversationEngine.getInstance().getConversationItem(6565L), false)});
        Shadows.shadowOf(page).receiveResult(picking.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();

        Message[][] stored = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(chat, null, 10, true, (code, messages) -> stored[0] = messages);
        assertEquals(1, stored[0].length);
        assertEquals(4, stored[0][0].getInfo().contentType);
    }

    /** The page's menu delete (id 1) removes the favourite from the core and closes the page. */
    @Test
    public void thePagesDeleteRemovesTheFavouriteFromTheCoreAndClosesThePage() {
        MyFavoriteItemMixedMsgDetailActivity page = openTappedMixedFavourite(4);
        ((TopBarView) page.findViewById(R.id.top_bar_view)).getButton(8).performClick();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItemId(i) == 1) {
                menu.performItemClick(null, i, 1);
            }
        }

        assertTrue(page.isFinishing());
        int[] left = {-1};
        FavoriteManager.getCollectionService().GetFavoriteDataRefreshList(0, 0, (code, hasMore, data) -> left[0] = MyFavoriteListFragment.parseCollectionItems(data).length, 0);
        assertEquals(0, left[0]);
    }

    private static ForwardMessageProto.ForwardMessage pictureLine() {
        ForwardMessageProto.ForwardMessage line = new ForwardMessageProto.ForwardMessage();
        line.contenttype = 14;
        WwRichmessage.FileMessage picture = new WwRichmessage.FileMessage();
        picture.fileId = "pic-1".getBytes();
        line.setExtension(ForwardMessageProto.fILEMESSAGE, picture);
        return line;
    }

    private static ForwardMessageProto.ForwardMessage textLine(String text) {
        ForwardMessageProto.ForwardMessage line = new ForwardMessageProto.ForwardMessage();
        line.setExtension(ForwardMessageProto.rICHMESSAGE, MessageManager.buildPlainRichMessage(text));
        return line;
    }
}
