package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.wework.common.views.MessageCommonStateView;
import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.common.views.RedPoint;
import com.tencent.wework.msg.model.IConversationListItemView;

import cn.crec.wxwork.R;

/**
 * A row of the conversation list: photo, name with its corp tag, time, summary with the last
 * message's send state and the conversation's state icon, and the unread badge.
 */
public class ConversationListBaseItemView extends LinearLayout implements IConversationListItemView {
    /** The corp tag kinds: another corp (1), the chat app's users (2), another deployment (3). */
    public static final int CORP_TAG_WECHAT = 2;
    public static final int CORP_TAG_CROSS_DEPLOY = 3;

    private final PhotoImageView mPhoto;
    private final TextView mMainText;
    private final TextView mInfoText;
    private final TextView mSubText;
    private final MessageCommonStateView mMessageState;
    private final ImageView mExtraState;
    private final RedPoint mUnread;
    private long mRemoteId;
    private long mConversationId;
    private int mConversationType;

    public ConversationListBaseItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.conversation_list_item, this, true);
        mPhoto = findViewById(R.id.conversation_list_item_photo);
        mMainText = findViewById(R.id.conversation_list_item_name);
        mInfoText = findViewById(R.id.conversation_list_item_time);
        mSubText = findViewById(R.id.conversation_list_item_summary);
        mMessageState = findViewById(R.id.conversation_list_item_message_state);
        mExtraState = findViewById(R.id.conversation_list_item_state_icon);
        mUnread = findViewById(R.id.conversation_list_item_unread);
    }

    public void setMainText(CharSequence name, int style, CharSequence tag, int tagType) {
        setMainText(name, style, tag, tagType, 0);
    }

    /**
     * The name, then its tag in the tag kind's colour: a corp as " @corp", another deployment's
     * tag as given. style: a text appearance for the name (0: the row's own). The last argument is
     * given as 0 by every caller and changes nothing.
     */
    public void setMainText(CharSequence name, int style, CharSequence tag, int tagType, int unused) {
        SpannableStringBuilder text = new SpannableStringBuilder(name == null ? "" : name);
        if (!TextUtils.isEmpty(tag)) {
            int start = text.length();
            text.append(tagType == CORP_TAG_CROSS_DEPLOY ? tag : TextUtils.concat(" @", tag));
            int color = tagType == CORP_TAG_CROSS_DEPLOY ? R.color.cross_deploy_blue_text_color
                    : tagType == CORP_TAG_WECHAT ? R.color.wechat_green_text_color : R.color.outer_name_suffix;
            text.setSpan(new ForegroundColorSpan(getResources().getColor(color, null)), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style != 0) {
            mMainText.setTextAppearance(style);
        }
        mMainText.setText(text);
    }

    @Override
    public void setRemoteId(long remoteId) {
        mRemoteId = remoteId;
    }

    @Override
    public void setConversationType(int conversationType) {
        mConversationType = conversationType;
    }

    @Override
    public void setConversationId(long conversationId) {
        mConversationId = conversationId;
    }

    @Override
    public void setPhotoImage(String url, int defaultResId) {
        mPhoto.setContact(url, defaultResId);
    }

    @Override
    public void setSubText(CharSequence text) {
        mSubText.setText(text);
    }

    @Override
    public void setInfoText(CharSequence text) {
        mInfoText.setText(text);
    }

    @Override
    public void setUnreadNumber(int number) {
        mUnread.setUnreadNumber(Math.abs(number));
        if (number < 0) {
            mUnread.setText("");
        }
    }

    @Override
    public void setStickied(boolean stickied, boolean stickyMode) {
        setBackgroundResource(stickied && !stickyMode ? R.color.conversation_list_item_sticky_bg : 0);
    }

    @Override
    public void setExtraStateResId(int resId) {
        mExtraState.setImageResource(resId);
        mExtraState.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLastMessageState(int state) {
        mMessageState.setState(state == 1 ? MessageCommonStateView.CommonState.COMMON_STATE_SENDING
                : state == 3 ? MessageCommonStateView.CommonState.COMMON_STATE_SEND_FAILED
                : MessageCommonStateView.CommonState.COMMON_STATE_SEND_OK);
    }

    @Override
    public void setSubTitlePrefixIcon(int resId) {
        mSubText.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
