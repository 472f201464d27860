package com.tencent.weworklocal.foundation.callback;

/** Handed along with the choose-admin flow by the feature that opens it (AdminDialogs, ChooseAdminHelper). */
public interface IGetVerifyCodeCallback {
}
