/*
 * Finishes ShowMailRunnable's height animation. It registers the read-mail view with the adapter
 * and switches the view to content height with a minimum height. It then requests a layout and
 * runs the caller's final action.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;

public class ShowMailAnimatorListener extends AnimatorListenerAdapter {
    final ShowMailRunnable runnable;

    public ShowMailAnimatorListener(final ShowMailRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The adapter is given the mail view only after the animation, so it knows which view now
        // sits in the list.
        ReadMailListFragment.getListAdapter(runnable.fragment).setMailView(ReadMailListFragment.getReadMailView(runnable.fragment));
        final ViewGroup.LayoutParams lp = ReadMailListFragment.getReadMailView(runnable.fragment).getLayoutParams();
        // Content height replaces the animated fixed height. With a list height 1000, item height
        // 120 and margin 16, the min height is 864 for a non-last row and 1000 for the last.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ReadMailListFragment.getReadMailView(runnable.fragment).setLayoutParams(lp);
        // the last item needs no room left for a following item
        ReadMailListFragment.getReadMailView(runnable.fragment).setMinH(runnable.fragment.listHeight - (runnable.position == ReadMailListFragment.getListAdapter(runnable.fragment).getCount() - 1 + ReadMailListFragment.getListView(runnable.fragment).getHeaderViewsCount() ? 0 : (runnable.fragment.itemHeight + WwUtil.getDimension(R.dimen.read_list_item_margin))));
        ReadMailListFragment.getReadMailView(runnable.fragment).requestLayout();
        // endAction is optional and is skipped when it is null.
        if (null != runnable.endAction) {
            runnable.endAction.run();
        }
    }
}
