/* Stand-in for the meeting engine's debug page (route wemeet://page/debug; com.tencent.wemeet.sdk layer, not available): a page with its title, as the engine's tools are not here. */
package com.tencent.wemeet.sdk.debug

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class DebugActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Meeting debug" })
    }
}
