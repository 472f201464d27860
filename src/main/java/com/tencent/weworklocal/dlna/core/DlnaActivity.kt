/*
 * Base activity for the DLNA screens. It switches off SuperActivity's popup and pop-down
 * transitions, logs every lifecycle callback under its tag, and forwards each callback to an
 * optional ActivityLifeCycleListener. Each override calls super first, so the listener runs only
 * after the platform has handled the step. TpfEvent objects are routed through TpfEventDispatcher
 * with this activity as the target.
 */
package com.tencent.weworklocal.dlna.core

import android.os.Bundle
import com.tencent.wework.common.controller.SuperActivity
import unnamed.ActivityLifeCycleListener
import unnamed.Logger2
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher

abstract class DlnaActivity : SuperActivity() {

    private val TAG = "DlnaActivity"

    /**
     * Every forward uses ?., so while this is null the callbacks are only logged.
     */
    private var lifeCycleListener: ActivityLifeCycleListener? = null


    /**
     * Empty overrides replace the base class's enter and exit animations with none.
     */
    override fun doPopupAnimation() {}

    override fun doPopDownAnimation() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger2.log(TAG, "$TAG-->onCreate()")
        lifeCycleListener?.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.log(TAG, "$TAG-->onDestroy()")
        lifeCycleListener?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Logger2.log(TAG, "$TAG-->onPause()")
        lifeCycleListener?.onPause()

    }

    override fun onRestart() {
        super.onRestart()
        Logger2.log(TAG, "$TAG-->onRestart()")
        lifeCycleListener?.onRestart()
    }

    override fun onResume() {
        super.onResume()
        Logger2.log(TAG, "$TAG-->onResume()")
        lifeCycleListener?.onResume()
    }

    override fun onStart() {
        super.onStart()
        Logger2.log(TAG, "$TAG-->onStart()")
        lifeCycleListener?.onStart()
    }

    override fun onStop() {
        super.onStop()
        Logger2.log(TAG, "$TAG-->onStop()")
        lifeCycleListener?.onStop()
    }


    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
