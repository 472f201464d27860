/*
 * Fragment used by the add-member picker. It keeps the base select fragment's behaviour and only
 * supplies a plain CommonSelectAdapter, its own type when a fragment is recreated, and event
 * dispatch to itself.
 */
package com.tencent.wework.contact.controller;

import android.annotation.SuppressLint;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.CommonSelectAdapter;

@SuppressLint("ValidFragment")
public class AddMemberSelectFragment extends CommonSelectFragment {
    public AddMemberSelectFragment() {
    }

    public AddMemberSelectFragment(SuperActivity activity, CommonSelectFragment_CommonSelectParams params) {
        super(activity, params);
    }

    @Override
    public CommonSelectAdapter createAdapter() {
        return new CommonSelectAdapter(getActivity());
    }

    @Override
    public CommonSelectFragment createFragment() {
        // Passes the same activity and params, so recreated fragments remain add-member fragments.
        return new AddMemberSelectFragment(this.activity, this.params);
    }

    @Override
    public void onTPFEvent(TpfEvent tpfEvent) {
        TpfEventDispatcher.dispatch(this, tpfEvent);
    }
}
