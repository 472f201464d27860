package com.tencent.wework.wedoc.api;

import android.app.Activity;

import com.tencent.wework.foundation.model.pb.LinkMessageProto;

/** Hears the doc chosen in the doc picker, as the link message to send; null when none was made. */
public abstract class IOnWeDocSelectResult {
    public abstract void onSelectResult(Activity activity, LinkMessageProto.LinkMessage linkMessage);
}
