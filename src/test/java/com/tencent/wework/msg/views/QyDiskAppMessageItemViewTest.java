package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.QyDiskMessageItem;
import com.tencent.wework.qydisk.controller.EnterpriseDiskMainActivity;
import com.tencent.wework.qydisk.controller.QyDiskEngine;
import com.tencent.wework.qydisk.controller.QyDiskFragmentActivity;
import com.tencent.wework.qydisk.proto.QyDiskProto;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** A cloud-disk app message (512) is shown by its row (179) as its three lines. */
@RunWith(RobolectricTestRunner.class)
public class QyDiskAppMessageItemViewTest {
    @Test
    public void appMessageShowsItsThreeLines() {
        QyDiskProto.QyCloudDiskAppMsg msg = new QyDiskProto.QyCloudDiskAppMsg();
        msg.row1Text = "Alice shared a folder".getBytes(StandardCharsets.UTF_8);
        msg.row2Text = "Designs".getBytes(StandardCharsets.UTF_8);
        msg.row3Text = "3 files".getBytes(StandardCharsets.UTF_8);
        msg.iconUrl = "https://example.com/icon.png".getBytes(StandardCharsets.UTF_8);
        MessageItem item = MessageItem.buildTemp(512, msg);
        assertTrue(item instanceof QyDiskMessageItem);
        assertEquals(179, item.getViewType(false));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListQyDiskItemView row = new MessageListQyDiskItemView(activity);
        row.bind(null, item);
        assertEquals("Alice shared a folder", ((TextView) row.findViewById(ViewIds.row1TextView)).getText().toString());
        assertEquals("Designs", ((TextView) row.findViewById(ViewIds.row2TextView)).getText().toString());
        assertEquals("3 files", ((TextView) row.findViewById(ViewIds.row3TextView)).getText().toString());
    }

    /** A card naming a space of the user's disk, tapped, opens that space's folder. */
    @Test
    public void tappedCardOpensTheSpacesFolder() {
        QyDiskEngine.getInstance().loadSpaceList(null);
        String mySpace = new String(QyDiskEngine.getInstance().getMySpace().spaceId, StandardCharsets.UTF_8);
        QyDiskProto.QyCloudDiskAppMsg msg = new QyDiskProto.QyCloudDiskAppMsg();
        msg.row1Text = "Alice shared a folder".getBytes(StandardCharsets.UTF_8);
        msg.spaceId = mySpace;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageListQyDiskItemView row = new MessageListQyDiskItemView(activity);
        row.bind(null, MessageItem.buildTemp(512, msg));

        row.getClickableView().performClick();
        Intent folder = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QyDiskFragmentActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals(mySpace, folder.getStringExtra(EnterpriseDiskMainActivity.ArgKeys.spaceIdKey));
    }
}
