/*
 * Opens a mail directly in a list item, with no collapse step first. It puts the shared read-mail
 * view into the item at its collapsed height and loads the mail if the view holds another one. It
 * then animates the height from item height to list height over 300 ms, and
 * ShowMailAnimatorListener finishes the layout.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.wework.enterprise.mail.view.ReadMailListItemView;
import com.tencent.wework.foundation.model.pb.WwMail;

public class ShowMailRunnable implements Runnable {
    final ReadMailListFragment fragment;
    final View container;
    final WwMail.NewMailConversationInfo info;
    final int position;
    final Runnable endAction;

    public ShowMailRunnable(final ReadMailListFragment fragment, final View container, final WwMail.NewMailConversationInfo info, final int position, final Runnable endAction) {
        this.fragment = fragment;
        this.container = container;
        this.info = info;
        this.position = position;
        this.endAction = endAction;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, fragment.itemHeight);
        // The container must be a ReadMailListItemView; any other view makes this cast throw.
        FrameLayout layout = (ReadMailListItemView) container;
        // The shared view is attached only if it has no parent, since Android rejects adding a
        // view that already has one.
        if (ReadMailListFragment.getReadMailView(fragment).getParent() == null) {
            layout.addView(ReadMailListFragment.getReadMailView(fragment), lp);
        }
        // Comparing mail ids prevents a needless refresh when the same mail is shown again.
        if (!TextUtils.equals(ReadMailListFragment.getReadMailView(fragment).getMailId(), info.mailid)) {
            ReadMailListFragment.setCurrentMail(fragment, info);
            ReadMailListFragment.refreshReadMailView(fragment);
        }
        // The animation starts at itemHeight, matching the layout params above, so the view grows
        // smoothly out of the row.
        ReadMailListFragment.animateHeight(fragment, ReadMailListFragment.getReadMailView(fragment), fragment.itemHeight, fragment.listHeight, 300L, new ShowMailAnimatorListener(this));
    }
}
