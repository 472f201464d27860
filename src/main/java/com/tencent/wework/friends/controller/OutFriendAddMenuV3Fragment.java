package com.tencent.wework.friends.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.friends.R;

import unnamed.FriendOperationHelper;

/**
 * The menu of ways to add an outside contact that FriendAddMenu3rdActivity hosts: find a chat-app
 * user (the chat-app search), or show the user's own card to be added from. fromType says which
 * entry opened it (0: the contacts, 1 to 3: the host's other entries).
 */
public class OutFriendAddMenuV3Fragment extends SuperFragment {
    private int fromType = 0;

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        addRow(root, R.string.friends_wx_add, v -> FriendOperationHelper.startAddWechatFriend(getActivity()));
        addRow(root, R.string.friends_my_qrcode_card, v -> QRCodeVisitingCardActivity.start(getActivity()));
        return root;
    }

    private void addRow(LinearLayout root, int textRes, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(textRes);
        row.setPadding(48, 48, 48, 48);
        row.setOnClickListener(listener);
        root.addView(row);
    }
}
