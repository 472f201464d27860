/*
 * Base for add-friend menu screens: holds the self-wechat panel field and receives the panel's
 * listener events; subclasses bind mAddSelfWechatView before changing its visibility.
 */
package com.tencent.wework.friends.controller;

import android.view.View;

import com.tencent.wework.common.controller.SuperActivity;
import com.tencent.wework.friends.views.FriendsAddSelfWechatView;

public abstract class FriendAddMenuBaseActivity extends SuperActivity implements FriendsAddSelfWechatView.Listener {
    public FriendsAddSelfWechatView mAddSelfWechatView;

    // The view stays hidden whatever is requested.
    public void setSelfWechatViewVisible(boolean visible) {
        mAddSelfWechatView.setVisibility(View.GONE);
    }
}
