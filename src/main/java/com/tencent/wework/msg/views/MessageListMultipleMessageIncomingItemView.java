/*
 * Incoming variant of the bundled-message item view, supplying the subclass hooks. It sets clip
 * type 2 on the container and zeroes both mask margins of the content view. It reports type 103
 * and uses the title layout. After a style refresh, a visible status view gets a fixed left margin
 * from resources.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;

import unnamed.DimenIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewUtil;

public class MessageListMultipleMessageIncomingItemView extends MessageListMultipleMessageBaseItemView {

    public MessageListMultipleMessageIncomingItemView(Context context) {
        super(context);
    }

    @Override
    public void applyClipType(BaseRelativeLayout clip) {
        if (clip != null) {
            clip.setClipType(2, true);
        }
    }

    @Override
    public void applyContentMargins(MessageListPicTxtMessageContentView picTxtContentView) {
        if (picTxtContentView != null) {
            picTxtContentView.getMaskLeftRightMargin().x = 0;
            picTxtContentView.getMaskLeftRightMargin().y = 0;
        }
    }

    @Override
    public int getType() {
        return 103;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ResIds.titleLayoutId;
    }

    @Override
    public void refreshStyle() {
        super.refreshStyle();
        // The margin is adjusted only while the status view is visible. A hidden one keeps its
        // existing margins.
        if (ViewUtil.isVisible(getStateView(false))) {
            ViewUtil.setMargins(getStateView(false), WwUtil.getDimensionPixelSize2(DimenIds.statusViewMarginLeft), -1, -1, -1);
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
