/*
 * Runs after scrollToItem finishes. It sets the footer's margin, pulls the first data row flush to
 * the top, and stores position as the fragment's expandedPosition, which ItemCollapseListener
 * later checks.
 */
package com.tencent.wework.enterprise.mail.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;

import unnamed.ViewMarginUtil;

public class ScrollDoneRunnable implements Runnable {
    final ScrollRunnable scroll;

    public ScrollDoneRunnable(final ScrollRunnable scroll) {
        this.scroll = scroll;
    }

    @Override
    public void run() {
        // no margin below the last item
        ViewMarginUtil.setMargin(ReadMailListFragment.getListView(scroll.fragment), ReadMailListFragment.getFooterView(scroll.fragment), -1,
                scroll.position == (ReadMailListFragment.getListAdapter(scroll.fragment).getCount() - 1 + ReadMailListFragment.getListView(scroll.fragment).getHeaderViewsCount()) ? 0
                        : WwUtil.getDimension(R.dimen.read_list_item_margin));
        // This is the first data row, for example position 2 when there are 2 headers. Its top
        // padding is removed, and the list scrolls by minus one margin with zero duration.
        if (ReadMailListFragment.getListView(scroll.fragment).getHeaderViewsCount() == scroll.position) {
            ReadMailListFragment.getListView(scroll.fragment).smoothScrollBy(-WwUtil.getDimension(R.dimen.read_list_item_margin), 0);
            scroll.view.setPadding(0, 0, 0, 0);
        }
        // This is recorded last, so the position counts as expanded only after the layout
        // adjustments.
        scroll.fragment.expandedPosition = scroll.position;
    }
}
