/*
 * A deferred task that asks the fragment to re-lay out the item at position. RelayoutEndRunnable
 * then scrolls it into place, and RelayoutDoneRunnable finishes the margins.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.view.View;

public class RelayoutRunnable implements Runnable {
    final ReadMailListFragment fragment;
    final View view;
    final int position;

    public RelayoutRunnable(final ReadMailListFragment fragment, final View view, final int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        ReadMailListFragment.relayoutItem(fragment, view, position, new RelayoutEndRunnable(this));
    }
}
