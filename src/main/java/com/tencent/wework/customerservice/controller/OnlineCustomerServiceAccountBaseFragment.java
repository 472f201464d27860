package com.tencent.wework.customerservice.controller;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.model.OpenApiEngineKey;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.customerservice.R;
import com.tencent.weworklocal.foundation.callback.ICommonStringCallback;

import unnamed.BundleUtil;

/**
 * Base of the online customer-service account editor: the account's name, its access entries (the chat apps that
 * reach it), a switch, and who serves it (the member range a range page hands back as its result). The top bar's
 * save asks the page to save (doSave); the two access buttons start the web authorization of a WeChat account or
 * of a mini program.
 */
public abstract class OnlineCustomerServiceAccountBaseFragment extends SuperFragment implements TopBarView.OnButtonClickedListener {
    private OpenApiEngineKey.VisualRange mVisualRange;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.online_customer_service_account_fragment, null);
    }

    @Override
    public void bindView() {
        setTopBar(mRootView.findViewById(R.id.top_bar));
    }

    @Override
    public void initView() {
        getTopBar().setButton(1, R.drawable.top_bar_back_icon, 0);
        getTopBar().setButton(8, 0, getString(R.string.online_customer_service_account_save));
        getTopBar().setOnButtonClickedListener(this);
        ((SuperListView) mRootView.findViewById(R.id.access_entry_list)).setAdapter(new AccessEntryAdapter());
        CommonItemView switchItem = mRootView.findViewById(R.id.flag_switch_item);
        switchItem.setAccessoryChecked(false, v -> switchItem.setChecked(!switchItem.isChecked()));
        mRootView.findViewById(R.id.wechat_access_button).setOnClickListener(v -> startWechatAccess(false));
        mRootView.findViewById(R.id.wx_app_access_button).setOnClickListener(v -> startWxAppAccess(false));
    }

    public abstract void doSave(ICommonStringCallback callback);

    public abstract void startWechatAccess(boolean reAuth);

    public abstract void startWxAppAccess(boolean reAuth);

    /** The account's avatar; none is picked on this page. */
    public String getAvatarUrl() {
        return "";
    }

    /** Who serves the account: the member range last handed back; null before any. */
    public OpenApiEngineKey.VisualRange getVisualRange() {
        return mVisualRange;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OpenApiEngineKey.VisualRange range = BundleUtil.get().parseFromActivityResultIntent_VisualRangeWebActivity(data);
        if (resultCode == Activity.RESULT_OK && range != null) {
            mVisualRange = range;
        }
    }

    @Override
    public void onTopBarViewButtonClicked(View view, int buttonId) {
        if (buttonId == 1) {
            onBackClick();
        } else if (buttonId == 8) {
            doSave(null);
        }
    }
}
