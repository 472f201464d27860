package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.model.Message;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.MessageAdapter;
import unnamed.StringIds;

/**
 * A new group's notice on members who may not chat yet names them between the apply wording; when
 * some are forbidden, the notice takes the other wording.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomApplyNoticeRowTest {
    private static String noticeText(Activity activity, long[] needApply, long[] forbid) {
        WwRichmessage.CreateRoomNoChatRightNotify notify = new WwRichmessage.CreateRoomNoChatRightNotify();
        notify.needApplyVids = needApply;
        notify.forbidVids = forbid;
        Message message = MessageManager.buildMessageWithContent(1096, notify);
        message.getInfo().id = 14L;
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0, message));
        MessageAdapter adapter = new MessageAdapter(activity);
        adapter.setData(null, Collections.singletonList(item));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals(MessageListRoomApplicationSystemInfoItemView.class, row.getClass());
        return ((MessageListRoomApplicationSystemInfoItemView) row).getContentItemView().getContentTV().getText().toString();
    }

    @Test
    public void noticeNamesMembersInItsWording() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String apply = noticeText(activity, new long[]{111L, 222L}, new long[0]);
        assertTrue(apply, apply.startsWith(WwUtil.getStringRes(StringIds.mentionPrefix)));
        assertTrue(apply, apply.endsWith(WwUtil.getStringRes(StringIds.mentionSuffix)));

        String forbid = noticeText(activity, new long[]{111L}, new long[]{333L});
        assertTrue(forbid, forbid.startsWith(WwUtil.getStringRes(StringIds.mentionPrefixAlternate)));
        assertTrue(forbid, forbid.endsWith(WwUtil.getStringRes(StringIds.mentionSuffixAlternate)));
    }
}
