/*
 * Header above a message item with two optional rows, the new-message separator and the time
 * label. Each row is found in the layout, or inflated from its stub, only when it first has to be
 * shown. The getters take an init flag: false returns the cached view, or null, without inflating,
 * and true inflates when needed. Both constructors run init, which calls the attribute hook,
 * inflates the header layout, runs the view hook and sets vertical orientation.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class MessageListItemHeaderView extends LinearLayout {
    @SuppressWarnings("unused")
    public static final String TAG = MessageListItemHeaderView.class.getSimpleName();

    /**
     * 新消息提示线
     */
    public View newMessageSeparator = null;
    /**
     * 消息时间
     */
    public MessageListInfoItemView timeInfoView = null;

    public MessageListItemHeaderView(Context context) {
        super(context);
        init(context, null);
    }

    public MessageListItemHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final View getNewMessageSeparatorView(boolean init) {
        // With init false and nothing inflated yet, this returns null, and that null is what the
        // caller's ViewUtil call receives.
        if (newMessageSeparator == null && init) {
            newMessageSeparator = ViewUtil.findOrInflateSimple(
                    this, ViewIds.new_message_separator, ViewIds.new_message_separator_stub);
        }
        return newMessageSeparator;
    }

    public final MessageListInfoItemView getTimeInfoView(boolean init) {
        if (timeInfoView == null && init) {
            timeInfoView = (MessageListInfoItemView) ViewUtil.findOrInflateSimple(
                    this, ViewIds.time_info, ViewIds.time_info_stub);
        }
        return timeInfoView;
    }

    public void setTimeDescription(String value) {
        // An empty value only hides a row that already exists and never inflates one just to hide
        // it. Content is written only when the row ends up visible. Example: "" with no row yet
        // inflates nothing and sets nothing.
        if (TextUtils.isEmpty(value)) {
            ViewUtil.setGone(getTimeInfoView(false));
        } else {
            ViewUtil.setVisible(getTimeInfoView(true));
        }

        if (ViewUtil.isVisible(getTimeInfoView(false))) {
          getTimeInfoView(true).setContent(value);
        }
    }

    public void setNewMessageSeperatorVisible(boolean visible) {
        // Same rule as the time row: showing inflates on demand, and hiding touches only an
        // existing separator.
        if (visible) {
            ViewUtil.setVisible(getNewMessageSeparatorView(true));
        } else {
            ViewUtil.setGone(getNewMessageSeparatorView(false));
        }
    }

    public final void init(Context context, AttributeSet attrs) {
        // The layout is inflated before onInitViews, so a subclass hook can find the header's
        // children.
        initAttributes(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflateLayout(inflater);

        onInitViews();

        setVerticalOrientation();
    }

    public void setVerticalOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.message_list_item_header, this);
    }

    public void onInitViews() {
    }
}
