/*
 * Stand-in for the meeting engine's base dialog (com.tencent.wemeet.sdk.base, not available): a
 * platform dialog with the given theme.
 */
package com.tencent.wemeet.sdk.base

import android.app.Dialog
import android.content.Context

open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
