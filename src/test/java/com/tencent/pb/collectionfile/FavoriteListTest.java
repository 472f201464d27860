package com.tencent.pb.collectionfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.pb.collectionfile.controller.FavoriteSearchActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteItemDetailActivity;
import com.tencent.pb.collectionfile.controller.MyFavoriteListFragment;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.controller.FileDownloadPreviewActivity;
import com.tencent.wework.msg.controller.ShowLocationActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;
import unnamed.ActivityRouter;
import unnamed.CollectionEntity;
import unnamed.CollectionFileSearcher;
import unnamed.CollectionFileService;
import unnamed.FavoriteDataManager;
import unnamed.FavoriteManager;
import unnamed.MessageItem2;

/**
 * Favourited messages, kept by the core, are listed on the favourites screen (the service's
 * intent) newest first, and the favourites search (the global search's "more favourites" intent)
 * finds them by their text; a tap on a result opens its detail. A favourite's menu deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteListTest {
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

    private Activity favourite(String... texts) {
        ShadowCollectionProtocol.reset();
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        screens.add(host);
        for (String text : texts) {
            Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage(text));
            FavoriteManager.getInstance().addSingleFavoriteItem(MessageItem.createCollectionMessageItem(null, 0, message.getInfo(), 0, 0, 0), host.get());
        }
        return host.get();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    private static String summary(ListAdapter adapter, int position) {
        return String.valueOf(((MessageItem2) adapter.getItem(position)).getSummary());
    }

    @Test
    public void favouritesScreenListsTheFavouritesNewestFirst() {
        Activity host = favourite("first note", "second note");
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));

        ListAdapter adapter = ((ListView) screen.findViewById(R.id.favorite_list)).getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("second note", summary(adapter, 0));
        assertEquals("first note", summary(adapter, 1));
    }

    @Test
    public void aPagesTextAndLinkFavouritedWithoutAChatMessageAreListed() {
        Activity host = favourite();
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 6262L;
        conversation.getInfo().remoteId = 83L;
        ConversationEngine.getInstance().addConversation(conversation);
        CollectionFileService.getCollectionFileService().addSingleFavoriteItemAsTextMessage(host, 6262L, "page text");
        CollectionFileService.getCollectionFileService().addSingleFavoriteItemAsLinkMessage(host, 6262L, 0, "", "", "page title", "page desc");
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));

        ListAdapter adapter = ((ListView) screen.findViewById(R.id.favorite_list)).getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("page text", summary(adapter, 1));
    }

    @Test
    public void deleteInAFavouritesMenuRemovesItFromTheListAndTheCore() {
        Activity host = favourite("old note", "keep note");
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));
        ListView list = screen.findViewById(R.id.favorite_list);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        CustomListDialog menu = (CustomListDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getItems().size(); i++) {
            if (menu.getItems().get(i).id == 1) {
                menu.performItemClick(i);
            }
        }
        ShadowLooper.idleMainLooper();

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("keep note", summary(list.getAdapter(), 0));
        int[] left = new int[1];
        FavoriteManager.getCollectionService().GetFavoriteDataRefreshList(0, 0, (code, hasMore, data) -> left[0] = MyFavoriteListFragment.parseCollectionItems(data).length, 0);
        assertEquals(1, left[0]);
    }

    @Test
    public void aSearchInOneConversationFindsOnlyThatConversationsFavourites() {
        Activity host = favourite();
        for (long conversationId : new long[]{6262L, 7373L}) {
            Message message = MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("bank note"));
            message.getInfo().conversationId = conversationId;
            FavoriteManager.getInstance().addSingleFavoriteItem(MessageItem.createCollectionMessageItem(null, 0, message.getInfo(), 0, 0, 0), host);
        }
        List<CollectionEntity> found = new ArrayList<>();
        new CollectionFileSearcher(found::addAll).search(6262L, "bank", 107, false);

        assertEquals(1, found.size());
        assertEquals(6262L, ((MessageItem2) found.get(0)).conversationKey);
    }

    @Test
    public void searchFindsAFavouriteByItsTextAndOpensIt() {
        Activity host = favourite("lunch at noon", "call the bank");
        FavoriteSearchActivity search = open(FavoriteSearchActivity.class, CollectionFileService.getInstance().obtainIntent_FavoriteSearch(host, "",
                CollectionFileService.getInstance().get_FROM_GLOBAL_SEARCH()));
        ((TopBarView) search.findViewById(R.id.top_bar_view)).getSearchView().setText("bank");
        ShadowLooper.idleMainLooper();

        ListView list = search.findViewById(R.id.myfile_list);
        assertEquals(1, list.getAdapter().getCount());
        // The global search opens the search as a contact-style list (from-page 2), each row holding its favourite.
        Object row = list.getAdapter().getItem(0);
        assertEquals("call the bank", String.valueOf(((MessageItem2) ActivityRouter.getInstance().getCollectionItem((IContactItem) row)).getSummary()));
        list.performItemClick(null, 0, 0);
        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(MyFavoriteItemDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aTappedTextFavouriteOpensItsDetailShowingTheText() {
        Activity host = favourite("lunch at noon");
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));
        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        MyFavoriteItemDetailActivity detail = open(MyFavoriteItemDetailActivity.class, intent);
        assertEquals("lunch at noon", ((TextView) detail.findViewById(R.id.favorite_content_text)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.favorite_time_text)).getText().toString().startsWith("Favourited "));
    }

    @Test
    public void deleteInAFavouritesDetailMenuRemovesItFromTheCoreAndClosesTheDetail() {
        Activity host = favourite("old note");
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));
        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        MyFavoriteItemDetailActivity detail = open(MyFavoriteItemDetailActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((TopBarView) detail.findViewById(R.id.top_bar)).getButton(8).performClick();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItemId(i) == 1) {
                menu.performItemClick(null, i, 1);
            }
        }

        assertTrue(detail.isFinishing());
        int[] left = {-1};
        FavoriteManager.getCollectionService().GetFavoriteDataRefreshList(0, 0, (code, hasMore, data) -> left[0] = MyFavoriteListFragment.parseCollectionItems(data).length, 0);
        assertEquals(0, left[0]);
    }

    @Test
    public void aTappedLocationFavouriteOpensTheLocationScreen() {
        Activity host = favourite();
        WwRichmessage.LocationMessage place = new WwRichmessage.LocationMessage();
        place.title = "North Gate".getBytes();
        Message message = MessageManager.buildMessageWithContent(6, place);
        FavoriteManager.getInstance().addSingleFavoriteItem(MessageItem.createCollectionMessageItem(null, 0, message.getInfo(), 0, 0, 0), host);
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));

        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowLocationActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** A link favourite keeps its link when the core lists it, so a tap opens its page (it threw: the item had no link). */
    @Test
    public void aTappedLinkFavouriteOpensItsPage() {
        Activity host = favourite();
        Message message = MessageManager.buildMessageWithContent(13, MessageManager.buildLinkMessage("https://example.com/news", "News", "", null, null));
        FavoriteManager.getInstance().addSingleFavoriteItem(MessageItem.createCollectionMessageItem(null, 0, message.getInfo(), 0, 0, 0), host);
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));

        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/news", page.getStringExtra("extra_web_url"));
    }

    /** A file favourite's preview forwards it: its more menu's forward opens the picker (request 261); it threw (the picker took the int 4 for a title string). */
    @Test
    public void aFileFavouritesPreviewForwardOpensThePicker() {
        Activity host = favourite();
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "plan.pdf".getBytes();
        file.fileId = "fav-file-1".getBytes();
        file.size = 2048;
        Message message = MessageManager.buildMessageWithContent(8, file);
        FavoriteManager.getInstance().addSingleFavoriteItem(MessageItem.createCollectionMessageItem(null, 0, message.getInfo(), 0, 0, 0), host);
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));
        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        FileDownloadPreviewActivity preview = open(FileDownloadPreviewActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((TopBarView) preview.findViewById(R.id.topBar)).getButton(8).performClick();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItemId(i) == 256) {
                menu.performItemClick(null, i, 256);
            }
        }
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult picking = Shadows.shadowOf(preview).getNextStartedActivityForResult();
        assertEquals(261, picking.requestCode);
        assertEquals(CommonSelectActivity.class.getName(), picking.intent.getComponent().getClassName());
    }

    /** The back buttons of a favourite's detail and of the search close their screens; they left them blank (the page's fragment popped). */
    @Test
    public void theDetailsAndTheSearchsBackButtonsCloseThem() {
        Activity host = favourite("a note");
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));
        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        MyFavoriteItemDetailActivity detail = open(MyFavoriteItemDetailActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        FavoriteSearchActivity search = open(FavoriteSearchActivity.class, CollectionFileService.getInstance().obtainIntent_FavoriteSearch(host, "", 1));

        ((TopBarView) detail.findViewById(R.id.top_bar)).getButton(1).performClick();
        ((TopBarView) search.findViewById(R.id.top_bar_view)).getButton(1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(detail.isFinishing());
        assertTrue(search.isFinishing());
    }

    /** The detail menu's forward (id 2) opens the forward picker (request 104); the chat picked gets the favourite's text. */
    @Test
    public void aFavouriteForwardedFromItsDetailReachesThePickedChat() {
        Activity host = favourite("pass it on");
        Conversation chat = Conversation.getTemp();
        chat.getInfo().id = 6363L;
        chat.getInfo().remoteId = 84L;
        ConversationEngine.getInstance().addConversation(chat);
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));
        ((ListView) screen.findViewById(R.id.favorite_list)).performItemClick(null, 0, 0);
        MyFavoriteItemDetailActivity detail = open(MyFavoriteItemDetailActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((TopBarView) detail.findViewById(R.id.top_bar)).getButton(8).performClick();
        ListView menu = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (menu.getAdapter().getItemId(i) == 2) {
                menu.performItemClick(null, i, 2);
            }
        }
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult picking = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(104, picking.requestCode);
        CommonSelectActivity picker = open(CommonSelectActivity.class, picking.intent);
        picker.dispatchSelectResult(new IContactItem[] {new ContactItem(3, ConversationEngine.getInstance().getConversationItem(6363L), false)});
        Shadows.shadowOf(detail).receiveResult(picking.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();

        Message[][] stored = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(chat, null, 10, true, (code, messages) -> stored[0] = messages);
        assertEquals(1, stored[0].length);
        assertEquals("pass it on", String.valueOf(MessageItem.generateMessageSummary(0, stored[0][0].getInfo(), false, "")));
    }

    /** The list menu's forward (id 0) of a pic-text favourite passes the core's history DLP check and reaches the chat picked. */
    @Test
    public void aPicTextFavouriteForwardedFromTheListReachesThePickedChat() {
        Activity host = favourite();
        ForwardMessageProto.ForwardMessages mixed = new ForwardMessageProto.ForwardMessages();
        mixed.isMixedMessage = true;
        mixed.messageTitle = "trip notes".getBytes();
        Message message = MessageManager.buildMessageWithContent(123, mixed);
        FavoriteManager.getInstance().addSingleFavoriteItem(MessageItem.createCollectionMessageItem(null, 0, message.getInfo(), 0, 0, 0), host);
        Conversation chat = Conversation.getTemp();
        chat.getInfo().id = 6464L;
        chat.getInfo().remoteId = 85L;
        ConversationEngine.getInstance().addConversation(chat);
        MyFavoriteActivity screen = open(MyFavoriteActivity.class, CollectionFileService.getInstance().obtainIntent_MyFavoriteActivity(host));
        ListView list = screen.findViewById(R.id.favorite_list);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        CustomListDialog menu = (CustomListDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < menu.getItems().size(); i++) {
            if (menu.getItems().get(i).id == 0) {
                menu.performItemClick(i);
            }
        }
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult picking = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(104, picking.requestCode);
        CommonSelectActivity picker = open(CommonSelectActivity.class, picking.intent);
        picker.dispatchSelectResult(new IContactItem[] {new ContactItem(3, ConversationEngine.getInstance().getConversationItem(6464L), false)});
        Shadows.shadowOf(screen).receiveResult(picking.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();

        Message[][] stored = new Message[1][];
        MessageManager.getConversationService().GetHistoryMessage(chat, null, 10, true, (code, messages) -> stored[0] = messages);
        assertEquals(1, stored[0].length);
        assertEquals(123, stored[0][0].getInfo().contentType);
    }
}
