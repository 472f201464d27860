/*
 * Hosts the reload fragment and turns its outcome into a result for the calling screen. On create
 * it reuses the fragment restored into the container or adds a new one, then registers a callback.
 * When that callback fires, the activity returns RESULT_OK and finishes. Any other path to
 * finish() reports result code 1003.
 */
package com.tencent.wework.common.controller

import android.app.Activity
import android.os.Bundle
import unnamed.LayoutIds
import unnamed.TpfEvent
import unnamed.TpfEventDispatcher
import unnamed.ViewIds

class FileReaderEngineReloadActivity: SuperActivity() {

    /**
     * Cleared only by the fragment callback, so that finish() keeps the RESULT_OK set there
     * instead of overwriting it with 1003.
     */
    private var needCloseParent = true

    override fun finish() {
        if (needCloseParent) {
            // Ask the parent screen to close as well
            setResult(1003)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.V0)
        // After recreation the fragment manager has already restored the fragment; adding another
        // would put two copies in the container.
        val restored = supportFragmentManager.findFragmentById(ViewIds.X5) as? FileReaderEngineReloadFragment
        val fragment = restored ?: FileReaderEngineReloadFragment()
        if (restored == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(ViewIds.X5, fragment)
            transaction.commit()
        }
        // Also set on a restored fragment, whose callback field starts out null, so that it
        // reports to this activity instance.
        fragment.setCallback(object : FileReaderEngineReloadFragment.ResultCallback {
            override fun onResult(ret: Boolean) {
                // Ignores a result that arrives while the activity is already closing, so finish
                // is not run a second time.
                if (isFinishing) return
                setResult(Activity.RESULT_OK)
                needCloseParent = false
                finish()
            }

        })
    }

    override fun onTPFEvent(event: TpfEvent?) {
        TpfEventDispatcher.dispatch(this, event)
    }
}
