/*
 * Last step of the relayout chain. Like ScrollDoneRunnable, it sets the footer margin to zero for
 * the last row and to one item margin otherwise. For example, with 2 headers and 5 items the last
 * row is at position 6.
 */
package com.tencent.wework.enterprise.mail.controller;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.enterprise.mail.R;

import unnamed.ViewMarginUtil;

public class RelayoutDoneRunnable implements Runnable {
    final RelayoutEndRunnable end;

    public RelayoutDoneRunnable(final RelayoutEndRunnable end) {
        this.end = end;
    }

    @Override
    public void run() {
        // no margin below the last item
        ViewMarginUtil.setMargin(ReadMailListFragment.getListView(end.relayout.fragment), ReadMailListFragment.getFooterView(end.relayout.fragment), -1,
                end.relayout.position == (ReadMailListFragment.getListAdapter(end.relayout.fragment).getCount() - 1 + ReadMailListFragment.getListView(end.relayout.fragment).getHeaderViewsCount()) ? 0
                        : WwUtil.getDimension(R.dimen.read_list_item_margin));
        // For the first data row, the top padding is cleared and the list is scrolled by minus one
        // margin, which keeps that row flush with the top.
        if (ReadMailListFragment.getListView(end.relayout.fragment).getHeaderViewsCount() == end.relayout.position) {
            ReadMailListFragment.getListView(end.relayout.fragment).smoothScrollBy(-WwUtil.getDimension(R.dimen.read_list_item_margin), 0);
            end.relayout.view.setPadding(0, 0, 0, 0);
        }
        // Updated only after the margins are set; ItemCollapseListener compares against this
        // value.
        end.relayout.fragment.expandedPosition = end.relayout.position;
    }
}
