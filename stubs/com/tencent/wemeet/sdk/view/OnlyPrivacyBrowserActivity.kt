/* Stand-in for the meeting engine's privacy page browser (com.tencent.wemeet.sdk layer, not available): opens the page in the device's browser. */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.content.Intent
import android.net.Uri

class OnlyPrivacyBrowserActivity {
    companion object {
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
