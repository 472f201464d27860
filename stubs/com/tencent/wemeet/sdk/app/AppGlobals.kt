/*
 * Stand-in for the meeting engine's app globals (com.tencent.wemeet.sdk layer, not available): the
 * running Application, the activity in front (BaseActivity reports it) and main-thread posting.
 */
package com.tencent.wemeet.sdk.app

import android.app.Activity
import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

object AppGlobals {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private var top: WeakReference<Activity>? = null

    @get:JvmName("application")
    val application: Application
        get() = ActivityThread.currentApplication()

    @JvmStatic
    fun getApplication(): Application = application

    /** The resumed activity of the meeting module, if any. */
    var topActivity: Activity?
        get() = top?.get()?.takeUnless { it.isFinishing }
        set(value) {
            top = value?.let { WeakReference(it) }
        }

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    @JvmStatic
    fun postDelay(delayMs: Long, block: () -> Unit) {
        mainHandler.postDelayed(block, delayMs)
    }
}

/** True when the context is no activity, or its activity is finishing or destroyed. */
fun Context.activityNotRunning(): Boolean {
    var c: Context = this
    while (c !is Activity && c is ContextWrapper) c = c.baseContext
    return c !is Activity || c.isFinishing || c.isDestroyed
}

/** Runs block on the UI thread once the activity's window is attached. */
fun Activity.postOnUiThreadAfterWindowAttached(block: () -> Unit) {
    window.decorView.post { block() }
}
