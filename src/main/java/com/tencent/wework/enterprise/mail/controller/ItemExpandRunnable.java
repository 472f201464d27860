/*
 * Second step of the collapse-then-expand chain, posted by ItemCollapseListener. It puts the
 * shared read-mail view into the target item and loads the target mail if needed. It then grows
 * the view from one item height to the list height over 300 ms, and ItemExpandAnimatorListener
 * handles the end.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.tencent.wework.enterprise.mail.view.ReadMailListItemView;

public class ItemExpandRunnable implements Runnable {
    final ItemCollapseListener listener;

    public ItemExpandRunnable(final ItemCollapseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, listener.fragment.itemHeight);
        FrameLayout layout = (ReadMailListItemView) listener.container;
        // The view is added only while it is detached, because a view that already has a parent
        // can't be added again.
        if (ReadMailListFragment.getReadMailView(listener.fragment).getParent() == null) {
            layout.addView(ReadMailListFragment.getReadMailView(listener.fragment), lp);
        }
        // The mail is reloaded only when the view shows a different mail id, so reopening the same
        // mail skips the refresh.
        if (!TextUtils.equals(ReadMailListFragment.getReadMailView(listener.fragment).getMailId(), listener.info.mailid)) {
            ReadMailListFragment.setCurrentMail(listener.fragment, listener.info);
            ReadMailListFragment.refreshReadMailView(listener.fragment);
        }
        ReadMailListFragment.animateHeight(listener.fragment, ReadMailListFragment.getReadMailView(listener.fragment), listener.fragment.itemHeight, listener.fragment.listHeight, 300L, new ItemExpandAnimatorListener(this));
    }
}
