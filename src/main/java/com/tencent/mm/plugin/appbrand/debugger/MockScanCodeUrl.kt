/*
 * Debugger action that forwards the intent's "url" extra to a DebugCmdLinkOpener created lazily on
 * first use.
 */
package com.tencent.mm.plugin.appbrand.debugger

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.plugin.appbrand.launching.links.DebugCmdLinkOpener
import com.tencent.mm.sdk.platformtools.MMApplicationContext

/**
 * 模拟扫码
 */
class MockScanCodeUrl : DebuggerShell.DebuggerAction {

    private val handler by lazy {
        DebugCmdLinkOpener()
    }

    override fun onAction(intent: Intent?) {
        // A null intent or a missing url does nothing, and leaves the opener uncreated.
        intent?.getStringExtra("url")?.let {
            handler.handleLink(MMApplicationContext.getContext(), it, 1011, Bundle())
        }
    }

    override fun name(): String = "MockScanCodeUrl"

}
