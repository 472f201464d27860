package com.tencent.wework.customerservice;

import android.content.Context;
import android.content.Intent;

import com.tencent.wework.customerservice.api.ICustomerService;
import com.tencent.wework.customerservice.controller.EnterpriseDistributableCustomerListWithouPermissionActivity;
import com.tencent.wework.foundation.callback.ICommonStringCallback;
import com.tencent.wework.foundation.model.pb.WwRichmessage;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.logic.CustomerServiceToolService;
import com.tencent.weworklocal.foundation.model.Conversation;

import unnamed.Logger2;

/** The customer service module that {@code MK.service(ICustomerService.class)} hands out: the core's customer service tools. */
public class CustomerServiceApiImpl implements ICustomerService {
    private static final String TAG = "CustomerServiceApiImpl";

    @Override
    public boolean isSelfCustomerServer() {
        return CustomerServiceToolService.getService().isCustomerServiceStaff();
    }

    /** Asks the core to undo the hand-over; once undone, the message is recorded as clicked. */
    @Override
    public void markNotSucceed(long messageRemoteId, ICommonStringCallback callback) {
        Logger2.info(TAG, "markNotSucceed", messageRemoteId);
        CustomerServiceToolService.getService().MarkNotSucceed(messageRemoteId, (errorCode, errorMessage) -> {
            if (errorCode == 0) {
                MessageManager.getInstance().markSucceedControlMessageClicked(messageRemoteId);
            }
            if (callback != null) {
                callback.onResult(errorCode, errorMessage);
            }
        });
    }

    /** The core gives no distributable customers here, so the distribution's customer list opens in its no-permission state. */
    @Override
    public void startResignationDistributionDetailActivity(Context context, WwRichmessage.SucceedCardMsg cardMsg, Conversation conversation, boolean isStaff) {
        Logger2.info(TAG, "startResignationDistributionDetailActivity", cardMsg == null ? -1 : cardMsg.catrdType, isStaff);
        context.startActivity(new Intent(context, EnterpriseDistributableCustomerListWithouPermissionActivity.class));
    }
}
