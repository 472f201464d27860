/*
 * Fans each live SDK callback out to every registered listener. Listeners are held through
 * WeakReference, so registering does not keep them alive. One shared list is used by register,
 * unregister and dispatch. Each override forwards its arguments unchanged through
 * dispatchCallbacks, which walks a snapshot of the list and drops references whose listener has
 * been collected.
 */
package com.tencent.wework.ilink.live

import android.content.Intent
import com.tencent.ilinklive.IlinkLiveCallback
import java.lang.ref.WeakReference
import unnamed.IlinkLiveCallbackAdapter

object IlinkLiveCallbackDispatcher : IlinkLiveCallbackAdapter() {

    /**
     * Duplicates are allowed: registering the same listener twice adds two references, and it is
     * then notified twice per event.
     */
    val callbacks: MutableList<WeakReference<IlinkLiveCallback>> = mutableListOf()

    fun registerCallback(callback: IlinkLiveCallback) {
        callbacks.add(WeakReference(callback))
    }

    fun dispatchCallbacks(block: IlinkLiveCallback.() -> Unit) {
        // Iterating over a copy lets listeners register or unregister while being notified, and
        // lets cleared references be removed from the original list without disturbing this loop.
        val iterator = ArrayList<WeakReference<IlinkLiveCallback>>().also { it.addAll(callbacks) }.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next()
            val callback = reference.get()
            if (callback == null) {
                // A cleared reference means the listener was garbage collected, so it is pruned
                // lazily here.
                callbacks.remove(reference)
            } else {
                callback.run(block)
            }
        }
    }

    /**
     * Every matching reference is removed, so duplicate registrations all go; passing null removes
     * the cleared references, whose get() returns null.
     */
    fun unregisterCallback(callback: IlinkLiveCallback?) {
        val iterator = callbacks.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().get() == callback) {
                iterator.remove()
            }
        }
    }

    /**
     * The overrides below each replay their arguments, unchanged, on every listener that is still
     * reachable.
     */
    override fun onFinderGetCommentDetailComplete(taskId: Long, resp: String?) {
        dispatchCallbacks { onFinderGetCommentDetailComplete(taskId, resp) }
    }

    override fun onFinderUserPageComplete(taskId: Long, resp: String?) {
        dispatchCallbacks { onFinderUserPageComplete(taskId, resp) }
    }

    override fun onLoginComplete(errCode: Int, status: Int, message: String?) {
        dispatchCallbacks { onLoginComplete(errCode, status, message) }
    }

    override fun onLiveRtmpUrlUpdate(url: String?) {
        dispatchCallbacks { onLiveRtmpUrlUpdate(url) }
    }

    override fun onLiveStart() {
        dispatchCallbacks { onLiveStart() }
    }

    override fun onLiveStop() {
        dispatchCallbacks { onLiveStop() }
    }

    override fun onLogoutComplete() {
        dispatchCallbacks { onLogoutComplete() }
    }

    override fun onRequestCloseWebView() {
        dispatchCallbacks { onRequestCloseWebView() }
    }

    override fun onRequestHideWebView() {
        dispatchCallbacks { onRequestHideWebView() }
    }

    override fun onRequestPermission(permissions: Array<out String>?, code: Int) {
        dispatchCallbacks { onRequestPermission(permissions, code) }
    }

    override fun onStartActivityForResult(intent: Intent?, code: Int) {
        dispatchCallbacks { onStartActivityForResult(intent, code) }
    }

}
