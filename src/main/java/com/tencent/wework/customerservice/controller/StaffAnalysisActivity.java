package com.tencent.wework.customerservice.controller;

import android.app.Activity;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.controller.CommonActivity;
import com.tencent.wework.foundation.model.pb.WwCustomer;

/** The staff's customer figures for the dashboard's filter (its members and departments). */
public class StaffAnalysisActivity extends CommonActivity {
    public static final String EXTRA_MEM_INFO = "mem_info";

    public static class Param {
        public WwCustomer.KFMemInfo memInfo;
    }

    public static void start(Activity activity, Param param) {
        Intent intent = new Intent(activity, StaffAnalysisActivity.class);
        if (param != null && param.memInfo != null) {
            intent.putExtra(EXTRA_MEM_INFO, MessageNano.toByteArray(param.memInfo));
        }
        activity.startActivity(intent);
    }
}
