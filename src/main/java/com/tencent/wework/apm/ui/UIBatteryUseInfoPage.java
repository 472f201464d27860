/*
 * The detail of one battery use record: a dialog with its whole stack.
 */
package com.tencent.wework.apm.ui;

import android.app.AlertDialog;
import android.content.Context;

import unnamed.BatteryUseRecord;

public final class UIBatteryUseInfoPage {
    private UIBatteryUseInfoPage() {
    }

    public static void show(Context context, BatteryUseRecord record) {
        new AlertDialog.Builder(context)
                .setMessage(record.stacktrace)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
