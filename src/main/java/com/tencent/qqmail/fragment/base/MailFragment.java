package com.tencent.qqmail.fragment.base;

/** A screen of the mail plug-in, shown inside the chat app's activities. */
public class MailFragment extends QMBaseFragment {
    /** Whether the page may be left by dragging from the screen's edge (the plug-in's activities don't: BaseFragmentActivity.onDragBack). */
    protected final boolean dragBack;

    public MailFragment(boolean dragBack) {
        this.dragBack = dragBack;
    }
}
