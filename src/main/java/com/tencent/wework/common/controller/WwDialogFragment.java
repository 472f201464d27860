/*
 * DialogFragment that reports each show to WwDialogFragmentManager.INSTANCE before the superclass
 * shows it, and each dismiss after the superclass handles it, whichever of the three show methods
 * is used.
 */
package com.tencent.wework.common.controller;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.wework.foundation.common.WwDialogFragmentManager;

public class WwDialogFragment extends DialogFragment {
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reported after super.onDismiss has run.
        WwDialogFragmentManager.INSTANCE.onDismiss(this);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Reported before the superclass commits the show, so the manager knows of the dialog even
        // if the show transaction has not yet run.
        notifyShow();
        super.show(manager, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        notifyShow();
        super.showNow(manager, tag);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        notifyShow();
        return super.show(transaction, tag);
    }

    private void notifyShow() {
        WwDialogFragmentManager.INSTANCE.onShow(this);
    }
}
