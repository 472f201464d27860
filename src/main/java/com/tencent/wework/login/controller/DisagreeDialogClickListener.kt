/*
 * Handles the disagree confirm dialog: the negative button releases ExitHelper and then kills the
 * current process, and the positive button does nothing.
 */
package com.tencent.wework.login.controller

import android.content.DialogInterface
import android.os.Process

import kotlin.system.exitProcess

import unnamed.ExitHelper

internal object DisagreeDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                ExitHelper.getInstance().release()

                // 强制退出
                Process.killProcess(Process.myPid())
                // Runs only if killProcess has not already ended the process.
                exitProcess(0)
            }
            DialogInterface.BUTTON_POSITIVE -> Unit
        }
    }
}
