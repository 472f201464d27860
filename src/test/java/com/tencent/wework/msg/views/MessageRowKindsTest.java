package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.LinkMessageProto;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;
import com.tencent.wework.foundation.model.pb.VoteProtocol;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.controller.MessageListActivity;
import com.tencent.wework.msg.model.CalEventShareNewMessageItem;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.LinkMessageItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.model.WeAppTemplateCardMessageItem;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.nativecore.ShadowProfile;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MessageAdapter;
import unnamed.ResourceIds3;

/** Each message row kind the chat list builds from its view type comes up as its own row, laid out, and takes a bound message. */
@RunWith(RobolectricTestRunner.class)
public class MessageRowKindsTest {
    private static final int READ_BURN_FLAG = 262144;
    private static final long SELF = 7L;
    private static final long OTHER = 900L;

    @After
    public void signOut() {
        ShadowProfile.vid = 0;
    }

    @Test
    public void eachViewTypeBuildsAndBindsItsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] types = {355, 362, 57, 58, 146, 132, 126, 127, 151, 291, 292};
        Class<?>[] rows = {MessageListRoomApplicationSystemDenyInfoItemView.class, MessageListOutSafeTipsItemView.class,
                MessageListIncomingColleagueItemView.class, MessageListOutgoingColleagueItemView.class,
                MessageListIncomingRobotCardItemView.class, MessageListReadBurnIncomingItemView.class,
                MessageListIncomingCalendarItemView.class, MessageListOutgoingCalendarItemView.class,
                MessageListTcntDocOutgoingItemView.class, MessageListFunViewUnionIncomingCardView.class,
                MessageListFunViewUnionOutgoingCardView.class};
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            MessageItem item = new MessageItem();
            if (types[i] == 132) {
                item.setFlag(READ_BURN_FLAG);
            }
            View row = MessageListItemViewFactory.create(activity, types[i], item);
            if (row.getClass() != rows[i]) {
                faults.add(types[i] + ": built " + row.getClass().getSimpleName());
                continue;
            }
            try {
                ((MessageListBaseItemView<?>) row).bind(new ConversationItem(), item);
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                faults.add(types[i] + ": " + t);
                continue;
            }
            if (((ViewGroup) row).getChildCount() == 0) {
                faults.add(types[i] + ": no views");
            }
        }
        assertEquals("[]", faults.toString());
    }

    /** A robot card's row does not light up on its bind and layout unless a highlight is asked for its message. */
    @Test
    public void robotCardLightsUpOnlyWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageItem item = new MessageItem();
        MessageListIncomingRobotCardItemView row = (MessageListIncomingRobotCardItemView) MessageListItemViewFactory.create(activity, 146, item);
        row.bind(new ConversationItem(), item);
        row.layout(0, 0, 1080, 200);
        assertTrue(row.getHighlightAnimator(false) == null || !row.getHighlightAnimator(false).isStarted());
    }

    private static MessageItem item(MessageItem kind, int contentType, MessageNano content, long sender) {
        Message message = MessageManager.buildMessageWithContent(contentType, content);
        message.getInfo().id = contentType * 10L + sender;
        message.getInfo().sender = sender;
        return kind == null ? WwUtil.getFirst(MessageItem.build(1L, 0, message))
                : MessageItem.createItem(kind, new WwConversation.Conversation(), message);
    }

    /** The row the chat's list shows for the item, bound. */
    private static View chatRow(Activity activity, MessageItem item) {
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(new ConversationItem(), Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    private static LinkMessageProto.LinkMessage docLink(String title, boolean discussion) {
        WwRichmessage.TcntDocumentMessage doc = new WwRichmessage.TcntDocumentMessage();
        doc.title = title.getBytes(StandardCharsets.UTF_8);
        doc.wordSummary = discussion;
        LinkMessageProto.LinkMessage link = MessageManager.buildLinkMessage("https://doc.example.com/d/5", title, "", null, null);
        link.setExtension(LinkMessageProto.nEWTCNTDOCUMENTMESSAGE, doc);
        return link;
    }

    /**
     * Messages as the message model builds them take their own rows in the chat's list, on their
     * sender's side: a picture or video from the WeChat app, a markdown, a vote, a document
     * discussion, a channels profile card, a group notice, a mini-program card, a WeDrive picture.
     */
    @Test
    public void chatListGivesEachKindItsRow() {
        ShadowProfile.vid = SELF;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WwRichmessage.FileMessage picture = new WwRichmessage.FileMessage();
        picture.url = "http://localhost/p.jpg".getBytes(StandardCharsets.UTF_8);
        picture.wechatCdnLdWidth = 120;
        picture.wechatCdnLdHeight = 90;
        WwRichmessage.Markdown markdown = new WwRichmessage.Markdown();
        markdown.content = "**agenda**".getBytes(StandardCharsets.UTF_8);
        VoteProtocol.WWVoteCardMsg voteCard = new VoteProtocol.WWVoteCardMsg();
        voteCard.info = new VoteProtocol.VoteInfo();
        LinkMessageProto.LinkMessage vote = MessageManager.buildLinkMessage("https://vote.example.com/v/1", "Lunch", "", null, null);
        vote.setExtension(LinkMessageProto.vOTECRDMESSAGE, voteCard);
        WwRichmessage.WechatSphProfileMessage profile = new WwRichmessage.WechatSphProfileMessage();
        profile.name = "Channel A";
        MessageItem[] items = {item(null, 101, picture, OTHER), item(null, 101, picture, SELF),
                item(null, 103, new WwRichmessage.VideoMessage(), OTHER), item(null, 103, new WwRichmessage.VideoMessage(), SELF),
                item(null, 80, markdown, OTHER), item(null, 80, markdown, SELF), item(null, 13, vote, SELF),
                item(null, 13, docLink("Plan", true), SELF), item(null, 143, profile, OTHER), item(null, 143, profile, SELF),
                item(null, 570, new RoomDocNoticeProto.RoomDocNotice(), SELF),
                item(new WeAppTemplateCardMessageItem(), 79, new WwRichmessage.WeAppTemplateMsg(), OTHER),
                item(null, 667, picture, OTHER), item(null, 667, picture, SELF)};
        Class<?>[] rows = {MessageListIncomingWechatImageItemView.class, MessageListOutgoingWechatImageItemView.class,
                MessageListIncomingWechatVideoItemView.class, MessageListOutgoingWechatVideoItemView.class,
                MessageListMarkDownIncomingItemView.class, MessageListMarkDownOutgoingItemView.class,
                MessageListCollectionVoteOutgoingItemView.class, MessageListTcnt2DocDiscussOutgoingItemView.class,
                MessageListWechatSphProfileMessageIncomingItemView.class, MessageListWechatSphProfileMessageOutgoingItemView.class,
                MessageListGroupNotificationOutGoingView.class, MessageListWeAppTemplateCardListItemView.class,
                MessageListQyDiskImageFilePreviewIncomingItemView.class, MessageListQyDiskImageFilePreviewOutgoingItemView.class};
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            View row = chatRow(activity, items[i]);
            if (row.getClass() != rows[i]) {
                faults.add(i + ": built " + row.getClass().getSimpleName());
            }
        }
        assertEquals("[]", faults.toString());
    }

    /** A shared document's card (235) shows the document's title; a shared calendar event's (255), the event's subject. */
    @Test
    public void documentAndEventCardsShowTheirTitles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageItem doc = item(new LinkMessageItem(), 13, docLink("Budget 2027", false), OTHER);
        MessageListTcnt2DocIncomingItemView docRow = (MessageListTcnt2DocIncomingItemView) MessageListItemViewFactory.create(activity, 235, doc);
        docRow.bind(new ConversationItem(), doc);
        assertEquals("Budget 2027", docRow.titleView.getText().toString());

        WwCalendar.CalEventNoticeCardMessage card = new WwCalendar.CalEventNoticeCardMessage();
        card.event = new CalendarCgi.ScheduleDetail();
        card.event.subject = "Review".getBytes(StandardCharsets.UTF_8);
        MessageItem event = item(new CalEventShareNewMessageItem(), 516, card, SELF);
        View eventRow = MessageListItemViewFactory.create(activity, 255, event);
        ((MessageListCalEventShareOutgoingItemView) eventRow).bind(new ConversationItem(), event);
        assertEquals("Review", ((TextView) eventRow.findViewById(R.id.cal_event_share_title)).getText().toString());
    }

    /** An item of the pinned-messages bar shows the pinned message's author and text. */
    @Test
    public void pinnedMessageItemShowsAuthorAndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopMultiMessageBarItemView view = new TopMultiMessageBarItemView(activity);
        view.setItemData(new TopMultiMessageSummaryBar.MultiMessageBarItemData("Alice", "see you at ten", 0, null, null, null, null, null));
        assertEquals("Alice", ((TextView) view.findViewById(unnamed.ViewIds.top_multi_msg_item_author)).getText().toString());
        assertEquals("see you at ten", ((TextView) view.findViewById(unnamed.ViewIds.top_multi_msg_item_content)).getText().toString());
    }

    /** The bar for picking messages to share with new members shows its info and hands on confirm and cancel. */
    @Test
    public void addMemberShareBarHandsOnConfirmAndCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddMemberShareMessageSelectBottomTabView bar = new AddMemberShareMessageSelectBottomTabView(activity, null);
        List<String> calls = new ArrayList<>();
        bar.setCallback(new AddMemberShareMessageSelectBottomTabView.Companion.ActionListener() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        });
        bar.setInfo("3 messages");
        bar.findViewById(ResourceIds3.confirmButton).performClick();
        bar.findViewById(ResourceIds3.cancelButton).performClick();
        assertEquals("3 messages", ((TextView) bar.findViewById(ResourceIds3.infoText)).getText().toString());
        assertEquals("[confirm, cancel]", calls.toString());
    }

    /** A fun-view card set in one's own text row hands its long press to the row: the text's menu opens. */
    @Test
    public void funViewCardInATextRowOpensTheTextsMenu() {
        Conversation conversation = Conversation.getTemp();
        conversation.getInfo().id = 7501L;
        conversation.getInfo().remoteId = 750L;
        conversation.getInfo().type = 1;
        conversation.getInfo().name = "Cards";
        ConversationEngine.getInstance().addConversation(conversation);
        MessageManager.getConversationService().SendMessage(conversation,
                MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("our plan")), null);
        ActivityController<MessageListActivity> chat = Robolectric.buildActivity(MessageListActivity.class,
                MessageListActivity.createIntentForConversation(7501L)).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = chat.get().getFragment().listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (MessageListFunViewUnionBaseCardView card : new MessageListFunViewUnionBaseCardView[]{
                new MessageListFunViewUnionIncomingCardView2(chat.get()), new MessageListFunViewUnionOutgoingCardView2(chat.get())}) {
            ((ViewGroup) list.getChildAt(0)).addView(card);
            card.performLongClick();
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(menu != null && menu.isShowing());
            menu.dismiss();
        }
        chat.pause().stop().destroy();
    }
}
