/*
 * Middle step of the relayout chain: after relayoutItem it scrolls the same item into place and
 * hands off to RelayoutDoneRunnable.
 */
package com.tencent.wework.enterprise.mail.controller;

public class RelayoutEndRunnable implements Runnable {
    final RelayoutRunnable relayout;

    public RelayoutEndRunnable(final RelayoutRunnable relayout) {
        this.relayout = relayout;
    }

    @Override
    public void run() {
        ReadMailListFragment.scrollToItem(relayout.fragment, relayout.view, relayout.position, new RelayoutDoneRunnable(this));
    }
}
