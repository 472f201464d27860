package com.tencent.wework.customerservice.api;

import android.content.Context;

import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wecomponent.MK;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.weworklocal.foundation.model.Conversation;

/** The customer service module as the hand-over rows reach it. */
@ImplApi(name = "com.tencent.wework.customerservice.CustomerServiceApiImpl")
public interface ICustomerService {
    static ICustomerService get() {
        return MK.service(ICustomerService.class);
    }

    /** The signed-in user serves customers. */
    boolean isSelfCustomerServer();

    /** Undoes the hand-over that the message (its remote id) announced; the callback gets the error code and text. */
    void markNotSucceed(long messageRemoteId, ICommonStringCallback callback);

    /** Opens the detail of a resignation hand-over card. */
    void startResignationDistributionDetailActivity(Context context, WwRichmessage.SucceedCardMsg cardMsg, Conversation conversation, boolean isStaff);
}
