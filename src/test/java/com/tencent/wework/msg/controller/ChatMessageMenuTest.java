package com.tencent.wework.msg.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.controller.CommonSelectActivity;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.VoteProtocol;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.wework.msg.views.MessageListImageBaseItemView;
import com.tencent.wework.msg.views.MessageListRevokedMessageItemView;
import com.tencent.wework.msg.views.MessageListTextBaseItemView;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfigStore;
import unnamed.StringRes2;
import unnamed.ViewIds;

/**
 * A message long-pressed in a chat shows its menu over the chat (the chat's floating menu), and an entry tapped
 * there runs: a sticker's forward opens the forward picker and its revoke recalls it, a text's copy copies it. A
 * file's menu (and a text's)
 * waits for the core's sensitive-word check.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageMenuTest {
    private final List<ActivityController<MessageListActivity>> chats = new ArrayList<>();

    /** The chats close, so that no chat left open hears another test's messages, and the first revoke's tip is due again. */
    @After
    public void closeChats() {
        for (ActivityController<MessageListActivity> chat : chats) {
            chat.pause().stop().destroy();
        }
        ConfigStore.getInstance().getCommonConfig().putBoolean("first_tip_revoke", true);
    }

    @Test
    public void aStickersForwardFromItsMenuOpensThePicker() {
        WwRichmessage.EmotionMessage sticker = new WwRichmessage.EmotionMessage();
        sticker.url = "http://localhost/a.gif".getBytes();
        MessageListActivity chat = openChatWith(7391L, 29, sticker);
        RecyclerView entries = longPressFirstRow(chat);
        int forward = titles(entries).indexOf(WwUtil.getString(R.string.common_forward));
        assertTrue(titles(entries).toString(), forward >= 0);

        entries.getChildAt(forward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CommonSelectActivity.class.getName(),
                shadowOf(chat).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** The chat shows its recalling progress while the core recalls, and takes it away on the core's answer. */
    @Test
    public void aStickerRevokedFromItsMenuLeavesNoProgressOverTheChat() {
        WwRichmessage.EmotionMessage sticker = new WwRichmessage.EmotionMessage();
        sticker.url = "http://localhost/b.gif".getBytes();
        MessageListActivity chat = openChatWith(7394L, 29, sticker);
        RecyclerView entries = longPressFirstRow(chat);
        entries.getChildAt(titles(entries).indexOf(WwUtil.getString(R.string.revoke))).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip instanceof AlertDialog && tip.isShowing()) {
            ((AlertDialog) tip).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        MessageListFragment fragment = chat.getFragment();
        assertTrue(fragment.messageAdapter.getView(0, null, fragment.listView) instanceof MessageListRevokedMessageItemView);
    }

    @Test
    public void aTextsCopyFromItsMenuPutsItOnTheClipboard() {
        MessageListActivity chat = openChatWith(7393L, 2, MessageManager.buildPlainRichMessage("copy me"));
        RecyclerView entries = longPressFirstRow(chat);
        entries.getChildAt(titles(entries).indexOf(WwUtil.getString(StringRes2.settings_privacy))).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFilesMenuShowsOnceTheCoreHasCheckedItsWords() {
        WwRichmessage.FileMessage file = new WwRichmessage.FileMessage();
        file.fileName = "report.pdf".getBytes();
        file.size = 2048;
        file.fileId = "file-1".getBytes();
        RecyclerView entries = longPressFirstRow(openChatWith(7392L, 8, file));
        assertTrue(titles(entries).toString(), titles(entries).contains(WwUtil.getString(R.string.menuForward)));
    }

    /** A video's long press shows the row's menu, its silent play first. */
    @Test
    public void aVideosMenuOffersSilentPlay() {
        WwRichmessage.VideoMessage video = new WwRichmessage.VideoMessage();
        video.videoId = "video-menu".getBytes();
        video.videoDuration = 3;
        RecyclerView entries = longPressFirstRow(openChatWith(7396L, 5, video));
        assertEquals(titles(entries).toString(), 0, titles(entries).indexOf(WwUtil.getString(R.string.message_list_video_silent_play)));
    }

    /** A voice pressed beside its text (on its icon or length) shows the voice's menu, the receiver switch first. */
    @Test
    public void aVoicesMenuOffersTheReceiverSwitch() {
        WwRichmessage.FileMessage voice = new WwRichmessage.FileMessage();
        voice.fileId = "voice-menu".getBytes();
        voice.voiceTime = 4;
        RecyclerView entries = longPressFirstRow(openChatWith(7397L, 16, voice));
        assertEquals(titles(entries).toString(), 0, titles(entries).indexOf(WwUtil.getString(StringRes2.use_receiver)));
    }

    /** A shared document long-pressed on its card shows the document's menu, its forward first. */
    @Test
    public void aDocumentsMenuOffersForward() {
        WwRichmessage.TcntDocumentMessage doc = new WwRichmessage.TcntDocumentMessage();
        doc.title = "Budget 2028".getBytes();
        LinkMessageProto.LinkMessage link = MessageManager.buildLinkMessage("https://doc.example.com/s/7", "Budget 2028", "", null, null);
        link.setExtension(LinkMessageProto.tCNTDOCUMENTMESSAGE, doc);
        RecyclerView entries = longPressFirstRow(openChatWith(7398L, 13, link));
        assertEquals(titles(entries).toString(), 0, titles(entries).indexOf(WwUtil.getStringRes(StringRes2.message_menu_forward)));
    }

    /** A vote card's long press shows the menu the row's operations make up (the card builds none of its own). */
    @Test
    public void aVoteCardsMenuOffersForward() {
        LinkMessageProto.LinkMessage vote = MessageManager.buildLinkMessage("https://vote.example.com/1", "Lunch vote", "", null, null);
        vote.setExtension(LinkMessageProto.vOTECRDMESSAGE, new VoteProtocol.WWVoteCardMsg());
        RecyclerView entries = longPressFirstRow(openChatWith(7399L, 13, vote));
        assertTrue(titles(entries).toString(), titles(entries).contains(WwUtil.getString(R.string.forward)));
    }

    /** One's own picture long-pressed on the picture shows the picture's menu. */
    @Test
    public void ownPicturesMenuOffersForward() {
        WwRichmessage.FileMessage picture = new WwRichmessage.FileMessage();
        picture.url = "/sdcard/menu-photo.jpg".getBytes();
        picture.width = 300;
        picture.height = 200;
        RecyclerView entries = longPressFirstRow(openChatWith(7402L, 14, picture));
        assertTrue(titles(entries).toString(), titles(entries).contains(WwUtil.getStringRes(StringRes2.menu_forward)));
    }

    /** One's own video long-pressed on its bubble beside the picture shows the video's menu too. */
    @Test
    public void ownVideosMenuShowsFromItsBubble() {
        WwRichmessage.VideoMessage video = new WwRichmessage.VideoMessage();
        video.videoId = "video-bubble".getBytes();
        RecyclerView entries = longPressFirstRow(openChatWith(7403L, 5, video), true);
        assertEquals(titles(entries).toString(), 0, titles(entries).indexOf(WwUtil.getString(R.string.message_list_video_silent_play)));
    }

    private MessageListActivity openChatWith(long conversationId, int contentType, MessageNano content) {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = conversationId;
        conversation.getInfo().remoteId = conversationId / 10;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Menus";
        ConversationEngine.getInstance().addConversation(conversation);
        Message message = MessageManager.buildMessageWithContent(contentType, content);
        MessageManager.getConversationService().SendMessage(conversation, message, null);
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(conversationId)).setup().visible();
        chats.add(chat);
        shadowOf(Looper.getMainLooper()).idle();
        return chat.get();
    }

    /** Long-presses the chat's first row and answers the entries of the menu shown. */
    private static RecyclerView longPressFirstRow(MessageListActivity chat) {
        return longPressFirstRow(chat, false);
    }

    /** As above; on the bubble (the row's clickable view) whatever the row, when asked. */
    private static RecyclerView longPressFirstRow(MessageListActivity chat, boolean onBubble) {
        ViewGroup list = chat.getFragment().listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // a text is pressed on its text, a picture or video on its picture, other messages (a voice beside its text) on their content
        (onBubble ? ((MessageListBaseItemView<?>) row).getClickableView()
                : row instanceof MessageListTextBaseItemView ? ((MessageListTextBaseItemView) row).getMessageContentTV()
                : row instanceof MessageListImageBaseItemView ? ((MessageListImageBaseItemView<?>) row).getPictureView()
                : ((MessageListBaseItemView<?>) row).getClickableView()).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        View menu = popup.getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        menu.layout(0, 0, menu.getMeasuredWidth(), menu.getMeasuredHeight());
        return menu.findViewById(ViewIds.common_float_menu_list);
    }

    private static List<String> titles(RecyclerView entries) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < entries.getChildCount(); i++) {
            titles.add(text(entries.getChildAt(i)));
        }
        return titles;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
