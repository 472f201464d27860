package com.tencent.wework.enterprisemgr.controller;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.enterprisemgr.R;
import com.tencent.wework.enterprisemgr.model.EnterpriseService;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.weworklocal.foundation.callback.ICreateRealCorpCallback;

import unnamed.ToastUtil;

/**
 * Creates a real corp: its name and the creator's name go to the core (createRealCorp); the
 * created corp's card opens, from which the user enters it.
 */
public class RealEnterpriseCreateActivity extends SuperActivity {
    private EditText mCorpNameInput;
    private EditText mOwnerNameInput;

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mCorpNameInput = new EditText(this);
        mCorpNameInput.setHint(R.string.modify_corp_name_str);
        mOwnerNameInput = new EditText(this);
        mOwnerNameInput.setHint(R.string.real_corp_owner_name_hint);
        Button createButton = new Button(this);
        createButton.setText(R.string.real_corp_create);
        createButton.setOnClickListener(v -> createCorp());
        root.addView(mCorpNameInput);
        root.addView(mOwnerNameInput);
        root.addView(createButton);
        setContentView(root);
        return null;
    }

    private void createCorp() {
        String corpName = mCorpNameInput.getText().toString().trim();
        String ownerName = mOwnerNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(corpName) || TextUtils.isEmpty(ownerName)) {
            return;
        }
        GrandLogin.CreateRealCorp request = new GrandLogin.CreateRealCorp();
        request.corpName = corpName;
        request.ownerName = ownerName;
        showProgress(getString(R.string.progressing));
        EnterpriseService.getInstance().createRealCorp(request, new ICreateRealCorpCallback() {
            @Override
            public void onResult(int code, String message, byte[] corpBriefInfo, byte[] extra) {
                dismissProgress();
                GrandLogin.CorpBriefInfo info = null;
                try {
                    info = code == 0 && corpBriefInfo != null ? GrandLogin.CorpBriefInfo.parseFrom(corpBriefInfo) : null;
                } catch (Exception e) {
                    info = null;
                }
                if (info == null) {
                    ToastUtil.show(TextUtils.isEmpty(message) ? getString(R.string.process_fail) : message);
                    return;
                }
                startActivity(NormalEnterpriseInfoActivity.obtainIntent(RealEnterpriseCreateActivity.this,
                        new unnamed.EnterpriseEntity(info), 22, false, -1, false));
                finish();
            }
        });
    }
}
