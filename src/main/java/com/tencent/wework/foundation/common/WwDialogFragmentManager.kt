package com.tencent.wework.foundation.common

import androidx.fragment.app.DialogFragment

/** Keeps the app's dialog fragments that are showing, from show to dismiss, in the order they were shown. */
object WwDialogFragmentManager {
    private val showing = ArrayList<DialogFragment>()

    fun onShow(dialog: DialogFragment) {
        if (!showing.contains(dialog)) {
            showing.add(dialog)
        }
    }

    fun onDismiss(dialog: DialogFragment) {
        showing.remove(dialog)
    }
}
