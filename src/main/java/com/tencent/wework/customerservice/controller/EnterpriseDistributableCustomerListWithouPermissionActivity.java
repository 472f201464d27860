/*
 * Shows a fixed no-permission screen under the distributable customer list title, with an
 * empty-state icon and message and no list content. bindView finds the empty-view stub that
 * initView then styles, so binding must happen before initView runs.
 */
package com.tencent.wework.customerservice.controller;

import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.common.views.EmptyViewStub;

import unnamed.DrawableRes;
import unnamed.LayoutRes;
import unnamed.StringRes;
import unnamed.TextResUtil;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class EnterpriseDistributableCustomerListWithouPermissionActivity extends CommonActivity {
	private EmptyViewStub mEmptyViewStub;

	@Override
	public void bindView() {
		super.bindView();
		mEmptyViewStub = (EmptyViewStub) findViewById(ViewIds.emptyViewStub);
	}

	@Override
	public void initView() {
		super.initView();
        getTopBar().setDefaultStyle(TextResUtil.getString(StringRes.distributableCustomerListTitle));

		mEmptyViewStub.setStyle(EmptyViewStub.STYLE_NORMAL);
		// The stub is inflated here before the image is set, so the later setText call works on
		// views that already exist.
		mEmptyViewStub.inflateIfNeeded().setImage(EmptyViewStub.VIEW_IMAGE, DrawableRes.emptyIcon);
		mEmptyViewStub.setText(EmptyViewStub.VIEW_TEXT, StringRes.noPermissionTip);
	}

	@Override
	public int baseContentLayout() {
		return LayoutRes.distributableCustomerListLayout;
	}

	@Override
	public String logTag() {
		return "EnterpriseDistributableCustomerListWithouPermissionActivity";
	}

	@Override
	public void onTPFEvent(TpfEvent e) {
		TpfEventDispatcher.dispatch(this, e);
	}
}
