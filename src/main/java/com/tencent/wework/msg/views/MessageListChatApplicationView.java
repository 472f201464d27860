/*
 * One chat-application entry in a message list: the app's avatar, title, content and its forward
 * and operate actions, laid out vertically; the view fields are filled by the matching
 * `_ViewBinding` class when `bindView` runs.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.crec.wxwork.R;

import com.tencent.wework.common.views.BaseLinearLayout;
import com.tencent.wework.common.views.PhotoImageView;

public class MessageListChatApplicationView extends BaseLinearLayout {
    @BindView(R.id.item_avatar)
    PhotoImageView avatarView;
    @BindView(com.tencent.R.id.item_title)
    TextView titleView;
    @BindView(R.id.item_content)
    TextView contentView;
    @BindView(R.id.item_forward)
    TextView forwardView;
    @BindView(R.id.item_operate)
    TextView operateView;

    public MessageListChatApplicationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        setOrientation(LinearLayout.VERTICAL);
        return inflater.inflate(R.layout.message_list_chat_application_view, this);
    }

    @Override
    public void bindView() {
        ButterKnife.bind(this);
    }
}
