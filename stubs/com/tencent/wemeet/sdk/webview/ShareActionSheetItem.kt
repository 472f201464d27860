/* Stand-in for the meeting engine's share-sheet entry (com.tencent.wemeet.sdk layer, not available): label, icon, enabled state, whether it is marked new, the action it stands for and, for another app's entry, that app's component. */
package com.tencent.wemeet.sdk.webview

import android.content.ComponentName
import android.graphics.drawable.Drawable

class ShareActionSheetItem(
    var label: String,
    var iconRes: Int = 0,
    var icon: Drawable? = null,
    var isEnable: Boolean = true,
    var isNew: Boolean = false,
    var actionId: Int = 0,
    var component: ComponentName? = null,
)
