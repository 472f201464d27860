/*
 * Ends the expand animation started by ItemExpandRunnable. It gives the opened read-mail view to
 * the adapter and lets the view size to its content, with a lower bound on its height. It then
 * runs the final action handed to ItemCollapseListener.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;

public class ItemExpandAnimatorListener extends AnimatorListenerAdapter {
    final ItemExpandRunnable runnable;

    public ItemExpandAnimatorListener(final ItemExpandRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ReadMailListFragment.getListAdapter(runnable.listener.fragment).setMailView(ReadMailListFragment.getReadMailView(runnable.listener.fragment));
        final ViewGroup.LayoutParams lp = ReadMailListFragment.getReadMailView(runnable.listener.fragment).getLayoutParams();
        // WRAP_CONTENT frees the view from the animated height. The min height keeps it at least
        // nearly list-high. For example, with a list height of 1000, an item height of 120 and a
        // margin of 16, a non-last row gets 1000 - 136 = 864 and the last row gets 1000. The last
        // row's position is getCount() - 1 + the header count, because positions include header
        // views.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // the last item needs no room left for a following item
        ReadMailListFragment.getReadMailView(runnable.listener.fragment).setMinH(runnable.listener.fragment.listHeight
                - (runnable.listener.position == ReadMailListFragment.getListAdapter(runnable.listener.fragment).getCount() - 1 + ReadMailListFragment.getListView(runnable.listener.fragment).getHeaderViewsCount() ? 0 : (runnable.listener.fragment.itemHeight + WwUtil.getDimension(R.dimen.read_list_item_margin))));
        ReadMailListFragment.getReadMailView(runnable.listener.fragment).setLayoutParams(lp);
        ReadMailListFragment.getReadMailView(runnable.listener.fragment).requestLayout();
        // endAction may be null, in which case nothing more runs.
        if (null != runnable.listener.endAction) {
            runnable.listener.endAction.run();
        }
    }
}
