/*
 * Builds a fixed four-row list and routes taps on it. initView sets the title, installs the
 * adapter and calls updateData. A tap on the row with action type 1 goes to onAddClicked, any
 * other tap to openDetail; both only log.
 */
package com.tencent.wework.customerservice.controller;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.customerservice.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.ServiceManageAdapter;
import unnamed.ServiceManageItem;

/**
 * 客服管理首页
 */

public class CustomerServerManageFragment extends GaryBaseListFragment<ServiceManageItem, ServiceManageAdapter> {

    @Override
    public void initView() {
        super.initView();
        getTopBar().setDefaultStyle(R.string.service_tools_setting);

        initExtras();
        setDataAdapter(new ServiceManageAdapter(getContext()));
        updateData();

    }

    public final void initExtras() {
    }

    public final void onAddClicked() {
        Logger2.log("CustomerServerManageFragment", "onAddContact");

    }
    public final void openDetail(ServiceManageItem model) {
        Logger2.log("CustomerServerManageFragment", "openDetail item", model);
    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int index, long id) {
        // The row is looked up by its list index.
        ServiceManageItem model = getDataAdapter().getDataItem(index);
        Logger2.log("CustomerServerManageFragment", "onItemClick actionType", model.getActionType());

        if (model.getActionType() == 1) {

            onAddClicked();
        }
        else {

            openDetail(model);
        }
    }

    @Override
    public void updateData() {
        super.updateData();
        List<ServiceManageItem> models = new ArrayList<>();

        // Only this first row, type 0, is given action type 1 and so leads to onAddClicked. The
        // type 2, 3 and 4 rows set no action type, and types 3 and 4 get the default group and tag
        // avatars.
        ServiceManageItem service = new ServiceManageItem();
        service.setTitle(WwUtil.getString(R.string.customer_server));
        service.setActionType(1);
        service.setName(WwUtil.getString(R.string.common_add));
        service.setType(0);
        models.add(service);
        service = new ServiceManageItem();
        service.setType(2);
        models.add(service);
        service = new ServiceManageItem();
        service.setAvatar("", R.drawable.contact_group_avatar_default);
        service.setType(3);
        models.add(service);
        service = new ServiceManageItem();
        service.setAvatar("", R.drawable.contact_tag_avatar_default);
        service.setType(4);
        models.add(service);

        // The four new rows are passed to the adapter as the complete list.
        getDataAdapter().updateData(models);
    }
}
