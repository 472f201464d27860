package com.tencent.wework.msg.views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tencent.wework.msg.controller.AttachmentPanelController.AttachmentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringRes2;
import unnamed.ViewIds;

/** A cell of the "+" panel shows its type's label and icon; an item's own label wins; the toggle cell shows its state and badge. */
@RunWith(RobolectricTestRunner.class)
public class MsgAttachmentItemViewTest {
    @Test
    public void cellShowsTypeLabelOwnLabelAndToggleBadge() {
        MsgAttachmentItemView cell = new MsgAttachmentItemView(RuntimeEnvironment.getApplication());
        cell.setAttachmentType(new AttachmentItem(21, 0, null, 0, null, true));
        assertEquals(cell.getContext().getString(StringRes2.attachment_type_21_label_on), cell.labelView.getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(ViewIds.attachment_extra_icon).getVisibility());
        assertEquals(21, cell.getAttachmentType());

        cell.setAttachmentType(new AttachmentItem(1, 0, "Photos", 0, null, false));
        assertEquals("Photos", cell.labelView.getText().toString());
        assertEquals(1, cell.getAttachmentType());
    }
}
