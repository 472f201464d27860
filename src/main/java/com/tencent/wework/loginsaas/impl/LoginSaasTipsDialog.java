/*
 * A bottom dialog with one confirm button. The constructor sets the layout and wires the button. A
 * click dismisses the dialog and then reports 0 to the callback. onCreate turns off cancelling by
 * an outside touch, so the button and back are the ways out.
 */
package com.tencent.wework.loginsaas.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.tencent.wework.common.views.BottomDialog;

import unnamed.LayoutIds;
import unnamed.LoginSaasTipsCallback;
import unnamed.ViewIds;

public class LoginSaasTipsDialog extends BottomDialog implements View.OnClickListener {
    public static final String className = LoginSaasTipsDialog.class.getSimpleName();
    public Button confirmBtn;
    public LoginSaasTipsCallback callback;

    public LoginSaasTipsDialog(Context context,LoginSaasTipsCallback callback){
        super(context);
        this.callback = callback;
        setContentView(LayoutIds.loginSaasTips);
        initConfirmButton();
    }

    public final void initConfirmButton() {
        confirmBtn = (Button) rootView.findViewById(ViewIds.tipsConfirmBtn);
        confirmBtn.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.tipsConfirmBtn) {
            dismiss();
            // Dismiss runs first, so the callback sees the dialog already closed.
            callback.onResult(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
    }
}
