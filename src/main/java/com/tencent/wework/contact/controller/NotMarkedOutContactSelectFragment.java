package com.tencent.wework.contact.controller;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;

/** The picker's page of outside contacts still to be marked (sense 129): the contact list under the picker's params. */
public class NotMarkedOutContactSelectFragment extends CommonSelectFragment {
    public NotMarkedOutContactSelectFragment(SuperActivity activity, CommonSelectFragment_CommonSelectParams params) {
        super(activity, params);
    }
}
