package com.tencent.wework.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.SucceedControlMessageItem;
import com.tencent.wework.msg.views.MessageListItemViewFactory;
import com.tencent.wework.msg.views.MessageListSucceedControlMessageItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The customer hand-over notice (row 199): its undo link asks for confirmation, then asks the customer service module
 * to undo the hand-over; with no customer service server the core answers an error, which the row shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SucceedControlUndoTest {
    @Test
    public void undoAsksThenShowsTheCoresFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListSucceedControlMessageItemView row = (MessageListSucceedControlMessageItemView) MessageListItemViewFactory.create(activity, 199, null);
        row.bind(null, new SucceedControlMessageItem());
        row.setIds(7001L, 701L, 3L, 0, 70013L, 0L);

        assertTrue(row.handleMessageIntentSpanClicked(null, WwUtil.getString(R.string.message_list_succeed_control_action)));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(confirm, failure);
        assertEquals(WwUtil.getString(R.string.common_failed), shadowOf(failure).getMessage().toString());
    }
}
