package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A long press on an emergency notification's card opens, a moment later, its sheet with delete. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyNotifyRowTest {
    @Test
    public void longPressOnTheCardOpensTheDeleteSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListEmergencyBaseItemView row =
                (MessageListEmergencyBaseItemView) MessageListItemViewFactory.create(activity, 242, null);
        MessageItem item = WwUtil.getFirst(MessageItem.build(1L, 0,
                MessageManager.buildMessageWithContent(2, MessageManager.buildPlainRichMessage("alert"))));
        row.bind(null, item);

        assertTrue(row.getPicTxtView().performLongClick());
        assertTrue(row.getPicTxtView().isPressed());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ListView list = sheet.getListView();
        assertEquals(WwUtil.getString(R.string.delete), list.getAdapter().getItem(0).toString());
    }
}
