package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.MessageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringRes2;

/** The notice of a file to an outside contact that failed (view type 358) ends in a resend link; a tap resends once, and the row then shows it resent. */
@RunWith(RobolectricTestRunner.class)
public class OutFileFailRowTest {
    @Test
    public void resendLinkResendsTheFileOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListOutFileFailItemView row = (MessageListOutFileFailItemView) MessageListItemViewFactory.create(activity, 358, null);
        MessageItem item = new MessageItem();
        item.setRemoteId(35858L);
        item.setContent("The file to Alice was not sent");
        row.bind(null, item);
        MessageListInfoItemView content = row.getContentItemView();
        assertEquals("The file to Alice was not sent，" + WwUtil.getStringRes(StringRes2.outFileResend), content.getContentTV().getText().toString());

        assertTrue(content.performClick());
        assertEquals(WwUtil.getStringRes(StringRes2.outFileResending), ShadowToast.getTextOfLatestToast());
        row.bind(null, item);
        assertEquals("The file to Alice was not sent，" + WwUtil.getStringRes(StringRes2.outFileResent), content.getContentTV().getText().toString());
        MessageListOutFileFailItemView.resendingRemoteIds.remove(35858L);
    }
}
