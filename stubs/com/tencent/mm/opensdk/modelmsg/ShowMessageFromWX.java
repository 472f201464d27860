// Stand-in for the chat app's open SDK (com.tencent.mm.opensdk), which the maker publishes: only the members the app calls.
// The chat app asking this app to show a message it carried there (its messageExt link).
package com.tencent.mm.opensdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class ShowMessageFromWX {
    private ShowMessageFromWX() {
    }

    public static class Req extends BaseReq {
        public WXMediaMessage message;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX;
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            message = new WXMediaMessage();
            message.messageExt = bundle.getString("message_ext");
        }
    }
}
