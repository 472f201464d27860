package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.ForwardMessageProto;
import com.tencent.wework.foundation.model.pb.RoomDocNoticeProto;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.GroupNotificationCardMessageItem;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.GroupNotificationCardDrawHelper;
import unnamed.MessageTextUtil;
import unnamed.StringRes2;
import unnamed.ViewIds;

/**
 * A group notification card shows the notice under its title, a paragraph each (drawn by
 * GroupNotificationCardDrawHelper); a tap on the card copies its summary and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNotificationCardTest {
    @Test
    public void tapCopiesTheSummary() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListGroupNotificationInComingView row = new MessageListGroupNotificationInComingView(activity);
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0,
                MessageManager.buildMessageWithContent(570, new RoomDocNoticeProto.RoomDocNotice())));
        row.bind(new ConversationItem(), item);

        row.onItemClicked();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(MessageTextUtil.getPlainText(item.getSummary()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(WwUtil.getString(StringRes2.copySuccess), ShadowToast.getTextOfLatestToast());
    }

    private static RoomDocNoticeProto.RoomDocNoticeItem text(String text) {
        RoomDocNoticeProto.RoomDocNoticeItem item = new RoomDocNoticeProto.RoomDocNoticeItem();
        item.text = text;
        return item;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void cardShowsTheNoticeParagraphsUnderItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListGroupNotificationInComingView row = new MessageListGroupNotificationInComingView(activity);
        RoomDocNoticeProto.RoomDocNotice notice = new RoomDocNoticeProto.RoomDocNotice();
        notice.items = new RoomDocNoticeProto.RoomDocNoticeItem[] {
                text("Meeting at ten, "), text("room 4."), text("\n"), text("Bring laptops.")};
        row.bind(new ConversationItem(), WwUtil.getFirst(MessageItem.build(1L, 0,
                MessageManager.buildMessageWithContent(570, notice))));

        List<String> texts = new ArrayList<>();
        collectTexts(((MessageListPicTxtMessageContentView) row.findViewById(ViewIds.picTxtMessageContent)).getContentView(), texts);
        assertEquals(Arrays.asList(WwUtil.getString(StringRes2.groupNotice), "Meeting at ten, room 4.", "Bring laptops."), texts);
    }

    private static RoomDocNoticeProto.RoomDocNotice pictureNotice() {
        RoomDocNoticeProto.RoomDocNoticeItem picture = new RoomDocNoticeProto.RoomDocNoticeItem();
        picture.type = 3;
        picture.url = "https://example.com/a.png";
        RoomDocNoticeProto.RoomDocNotice notice = new RoomDocNoticeProto.RoomDocNotice();
        notice.items = new RoomDocNoticeProto.RoomDocNoticeItem[] {picture};
        return notice;
    }

    @Test
    public void forwardingKeepsAPictureWithoutSize() throws Exception {
        WwRichmessage.BytesMessage bytes = new WwRichmessage.BytesMessage();
        bytes.content = MessageNano.toByteArray(pictureNotice());
        ForwardMessageProto.ForwardMessage fm = new ForwardMessageProto.ForwardMessage();
        fm.setExtension(ForwardMessageProto.bYTEMESSAGES, bytes);
        assertEquals(1, GroupNotificationCardDrawHelper.INSTANCE.buildForwardMessages(fm).size());
    }

    @Test
    public void splittingKeepsAPictureWithoutSize() {
        GroupNotificationCardMessageItem item = (GroupNotificationCardMessageItem) WwUtil.getFirst(MessageItem.build(1L, 0,
                MessageManager.buildMessageWithContent(570, pictureNotice())));
        assertEquals(1, GroupNotificationCardDrawHelper.INSTANCE.buildMessageItems(item, 1L).size());
    }
}
