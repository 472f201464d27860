// Stand-in for the chat app's open SDK (com.tencent.mm.opensdk), which the maker publishes: only the members the app calls.
// A request to the chat app; it travels as Intent extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("command_type", getType());
        bundle.putString("transaction", transaction);
        bundle.putString("open_id", openId);
    }

    public void fromBundle(Bundle bundle) {
        transaction = bundle.getString("transaction");
        openId = bundle.getString("open_id");
    }

    public boolean checkArgs() {
        return true;
    }
}
