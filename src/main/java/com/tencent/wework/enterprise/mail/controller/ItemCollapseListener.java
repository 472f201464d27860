/*
 * Runs when a list item's collapse animation ends. It takes the shared read-mail view out of that
 * item and restores the first data row's top padding. It then either stops, when the collapsed
 * item is also the target, or posts an ItemExpandRunnable 100 ms later to open the mail in the new
 * target item. Its fields carry the target item, mail, position and final action through the whole
 * collapse-then-expand chain.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;
import com.tencent.wework.enterprise.mail.view.ReadMailListItemView;
import com.tencent.wework.foundation.model.pb.WwMail;

public class ItemCollapseListener extends AnimatorListenerAdapter {
    final ReadMailListFragment fragment;
    final int position;
    final View container;
    final ReadMailListItemView itemView;
    final WwMail.NewMailConversationInfo info;
    final Runnable endAction;

    public ItemCollapseListener(final ReadMailListFragment fragment, final ReadMailListItemView itemView, final View container, final Runnable endAction,
                                final WwMail.NewMailConversationInfo info, final int position) {

        this.fragment = fragment;
        this.itemView = itemView;
        this.container = container;
        this.endAction = endAction;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Only one read-mail view is shared by all rows, and an Android view can have just one
        // parent, so it must leave this item before another item can take it.
        itemView.removeView(ReadMailListFragment.getReadMailView(fragment));
        // Position getHeaderViewsCount() is the first data row, whose top padding
        // ScrollDoneRunnable cleared when it opened; this puts the margin back.
        if (ReadMailListFragment.getListView(fragment).getHeaderViewsCount() == fragment.expandedPosition) {
            itemView.setPadding(0, WwUtil.getDimension(R.dimen.read_list_item_margin), 0, 0);
        }
        // Collapsing the target item itself ends the chain here, with no re-expansion.
        if (itemView == container) {
            if (null != endAction) {
                endAction.run();
            }
            return;
        }
        // The chain also stops if the mail view is gone or there is no mail to show.
        if (null == ReadMailListFragment.getReadMailView(fragment) || null == info) {
            return;
        }
        ReadMailListFragment.getUiHandler(fragment).postDelayed(new ItemExpandRunnable(this), 100);
    }
}
