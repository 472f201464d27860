/*
 * A deferred task that asks the fragment to scroll the given item view at position into place.
 * When scrolling finishes, ScrollDoneRunnable fixes the footer margin and records the expanded
 * position.
 */
package com.tencent.wework.enterprise.mail.controller;

import android.view.View;

public class ScrollRunnable implements Runnable {
    final ReadMailListFragment fragment;
    final View view;
    final int position;

    public ScrollRunnable(final ReadMailListFragment fragment, final View view, final int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        ReadMailListFragment.scrollToItem(fragment, view, position, new ScrollDoneRunnable(this));
    }
}
