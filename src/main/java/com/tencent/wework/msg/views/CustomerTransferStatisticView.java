package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.model.pb.WwCustomer;

/** The body of the customer transfer statistics card: the statistics text of its message. */
public class CustomerTransferStatisticView extends TextView {

    public CustomerTransferStatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatisticMsg(WwCustomer.CustomerTransferStatisticMsg msg) {
        setText(msg == null ? "" : StringUtil.bytesToString(msg.content));
    }
}
