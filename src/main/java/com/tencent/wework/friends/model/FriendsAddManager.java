package com.tencent.wework.friends.model;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.wework.foundation.callback.ICommonResultCallback;

import cn.crec.wxwork.R;
import unnamed.DialogUtil;
import unnamed.ResUtil;

/**
 * The friend-adding flow's shared state and tips: the request text the user last wrote (kept for
 * the next request), the guide shown where the corp does not allow outside contacts, and the tip
 * for a request the other side refused.
 */
public final class FriendsAddManager {
    private static String sCustomRequestDesc = "";

    private FriendsAddManager() {
    }

    public static String getCustomRequestDesc() {
        return sCustomRequestDesc;
    }

    public static void setCustomRequestDesc(String desc) {
        sCustomRequestDesc = desc == null ? "" : desc;
    }

    /** The corp does not let its members add outside contacts: tells the user so. */
    public static void openAddGuide(Activity activity) {
        DialogUtil.showDialog(activity, null, ResUtil.getString(R.string.friends_add_guide_not_allowed),
                ResUtil.getString(R.string.common_I_know), null);
    }

    /** The other side refused the request: shows the server's words, then answers the callback. */
    public static void handleRefusedError(Activity activity, String message, final ICommonResultCallback callback) {
        DialogUtil.showDialog(activity, null, message, ResUtil.getString(R.string.common_I_know), null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onResult(207);
                        }
                    }
                });
    }
}
