/*
 * Outgoing variant of the multiple-message list item. It fixes the bubble clip type, zeroes the
 * left and right mask margins of the picture-and-text content view, reports type id 104, uses the
 * root layout and hands TPF events to the shared dispatcher.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.common.views.BaseRelativeLayout;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListMultipleMessageOutgoingItemView extends MessageListMultipleMessageBaseItemView {
    public MessageListMultipleMessageOutgoingItemView(Context context) {
        super(context);
    }

    @Override
    public void applyClipType(BaseRelativeLayout layout) {
        if (layout != null) {
            // A null layout is skipped, so nothing is clipped until a layout is supplied.
            layout.setClipType(3, true);
        }
    }

    @Override
    public void applyContentMargins(MessageListPicTxtMessageContentView contentItemView) {
        if (contentItemView != null) {
            // Both coordinates of the margin point are zeroed, so the content fills the mask with
            // no left or right inset.
            contentItemView.getMaskLeftRightMargin().x = 0;
            contentItemView.getMaskLeftRightMargin().y = 0;
        }
    }

    @Override
    public int getType() {
        return 104;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.layoutRootId;
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Events are not handled here but passed, with this view as the target, to the dispatcher.
        TpfEventDispatcher.dispatch(this, event);
    }
}
