package com.tencent.wework.customerservice.api;

import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wework.customerservice.R;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.weworklocal.foundation.model.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseListItem;
import unnamed.CustomerInfo;
import unnamed.ItemViewHolder;

/**
 * A customer of the customer lists, over the core's CustomerInfo: its user, its corp and its relation; it is
 * shown (one row with its name) and indexed by its name.
 */
public class CustomerManageDefine_Customer extends BaseListItem<CustomerInfo> {

    public CustomerManageDefine_Customer(CustomerInfo info) {
        super(info);
    }

    /** The list's customers, in the core's order; none for null. */
    public static List<CustomerManageDefine_Customer> fromList(List<CustomerInfo> infos) {
        List<CustomerManageDefine_Customer> customers = new ArrayList<>();
        if (infos != null) {
            for (CustomerInfo info : infos) {
                if (info != null) {
                    customers.add(new CustomerManageDefine_Customer(info));
                }
            }
        }
        return customers;
    }

    public String getName() {
        String name = data.user == null ? null : data.user.getDisplayName();
        return name == null ? "" : name;
    }

    public long getCorpId() {
        return data.corpId;
    }

    /** The customer's user, as the contact pages take it. */
    public User getVid() {
        return data.user;
    }

    public WwCustomer.CustomerRelationInfo getRelationId() {
        return data.relation;
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        return inflateLayout(R.layout.customer_list_item, parent);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder) {
        ((TextView) holder.getView(R.id.customer_name)).setText(getName());
    }
}
