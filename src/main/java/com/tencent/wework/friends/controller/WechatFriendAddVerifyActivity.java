/*
 * Prepares a User and extra arguments, then hands off to
 * FriendAddVerifyActivity.startVerifyActivity to open the verify screen. For add type 101 with a
 * positive mFromVid, it copies that vid into the user info's cardSourceVid. It puts the
 * conversation, the source page and an optional extra param, stored as protobuf nano bytes, into
 * the Bundle it passes on.
 */
package com.tencent.wework.friends.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.model.FriendAddType;
import com.tencent.wework.foundation.model.pb.Contact;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.wework.msg.api.ConversationID;
import com.tencent.weworklocal.foundation.model.User;

import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class WechatFriendAddVerifyActivity extends FriendAddVerifyActivity {
    private static final String TAG = "WechatFriendAddVerifyActivity";

    public static void startFriendAddVerify(Context context, Class<? extends Activity> actClass, User user, FriendAddType friendAddType, int personNum, int fromType, int sourceType, ConversationID conversationID, int fromPage, Contact.OperateExtraParam extraParam) {
        if (user != null) {
            WwUser.User userInfo = user.getInfo();
            // Only add type 101 with non-null user info changes cardSourceVid, and only when
            // mFromVid is positive; a vid of 0 or less leaves the info as it was.
            if (!(friendAddType == null || 101 != friendAddType.mType || userInfo == null)) {
                long fromVid = friendAddType.mFromVid;
                if (fromVid > 0L) {
                    userInfo.cardSourceVid = fromVid;
                    Logger2.i(TAG, "start cardSourceVid", fromVid);
                }
            }
            // setInfo runs for every non-null user, even when the info was not changed or is null.
            user.setInfo(userInfo);
        }
        try {
            Bundle args = new Bundle();
            args.putParcelable("extra_key_from_conversation", conversationID);
            args.putInt("extra_key_from_page", fromPage);
            if (extraParam != null) {
                // The extra param is sent as serialized bytes, so the receiving screen has to
                // parse them back into an OperateExtraParam.
                args.putByteArray("extra_key_operate_extra_param", MessageNano.toByteArray(extraParam));
            }

            FriendAddVerifyActivity.startVerifyActivity(context, user, friendAddType, personNum, fromType, sourceType, args);
        } catch (Throwable th) {
            Logger2.e(TAG, th.getMessage(), th);
        }
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
