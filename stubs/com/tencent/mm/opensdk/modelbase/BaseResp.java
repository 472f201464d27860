// Stand-in for the chat app's open SDK (com.tencent.mm.opensdk), which the maker publishes: only the members the app calls.
// The chat app's answer to a request, read back from Intent extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("command_type", getType());
        bundle.putInt("err_code", errCode);
        bundle.putString("err_str", errStr);
        bundle.putString("transaction", transaction);
        bundle.putString("open_id", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("err_code");
        errStr = bundle.getString("err_str");
        transaction = bundle.getString("transaction");
        openId = bundle.getString("open_id");
    }

    public boolean checkArgs() {
        return true;
    }
}
