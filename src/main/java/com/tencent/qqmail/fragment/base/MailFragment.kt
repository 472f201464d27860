package com.tencent.qqmail.fragment.base

import io.reactivex.disposables.Disposable

/** A screen of the mail plug-in, shown inside the chat app's activities. */
open class MailFragment(
    /** Whether the page may be left by dragging from the screen's edge (the plug-in's activities don't: BaseFragmentActivity.onDragBack). */
    @JvmField protected val dragBack: Boolean
) : QMBaseFragment() {

    /** Disposes the request with the page's view. */
    protected fun Disposable.addToDisposeTasks() {
        addDisposableTask(this)
    }
}
