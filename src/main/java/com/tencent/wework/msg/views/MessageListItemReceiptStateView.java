/*
 * Receipt status badge beside a message, made of one state text view and a separate indicator
 * view. The text view shows one of several modes: a tip with optional side icons, an unread count
 * or new dot, an entry arrow, or a failed icon. Most modes call ViewUtil.setVisible on the text
 * view and restyle it only when that returns true, then hide the indicator. setStateVisible does
 * the reverse. Because the modes share one text view, each rewrites text size, drawables, padding
 * and width as it needs, over whatever the previous mode left behind.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.DimenIds;
import unnamed.ColorRes;
import unnamed.DrawableRes;
import unnamed.ViewUtil;

public class MessageListItemReceiptStateView extends RelativeLayout {
    public TextView stateTextView;
    public View stateIndicatorView;

    public MessageListItemReceiptStateView(Context context, AttributeSet attrs) {
        // The layout is inflated before initAttributes runs.
        super(context, attrs);

        inflateLayout(LayoutInflater.from(context));
        initAttributes(context, attrs);
    }

    private TextView getStateView() {
        if (stateTextView == null) {
            stateTextView = (TextView) findViewById(ViewIds.receipt_state);
        }
        return stateTextView;
    }

    public View inflateLayout(LayoutInflater inflater) {
        // The minimum height comes from a dimension resource and is set before the child layout is
        // inflated into this view.
        setMinimumHeight(WwUtil.getDimensionPixelSize2(DimenIds.receipt_state_min_height));
        return inflater.inflate(LayoutIds.message_list_item_receipt_state, this);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public void initViews() {
    }

    public void setStateVisible(boolean visible) {
        // The indicator is looked up only when it has to be shown, so hiding it before the first
        // lookup hands null to setVisibilitySafe. The state text is always hidden, so the
        // indicator and the text are not shown together.
        if (stateIndicatorView == null && visible) {
            stateIndicatorView = findViewById(ViewIds.receipt_state_indicator);
        }
        ViewUtil.setVisibilitySafe(stateIndicatorView, visible ? VISIBLE : GONE);
        ViewUtil.setGone(getStateView());
    }

    public void setStateTip(CharSequence tipText, int leftTag, int rightTag) {
        // Does nothing when the text is blank and neither tag is positive, leaving the previous
        // state on screen.
        if (!StringUtil.isBlank(tipText) || leftTag > 0 || rightTag > 0) {
            if (ViewUtil.setVisible(getStateView())) {
                getStateView().setTextSize(11.0f);
                getStateView().setCompoundDrawablesWithIntrinsicBounds(leftTag, 0, rightTag, 0);
                getStateView().setBackgroundResource(DrawableRes.receipt_state_bg);
                // With icons only, drawable padding and minimum width are both 0. With text, the
                // drawable padding is 3dp and the minimum width is 50dp when there is a left icon
                // and the view's display length is over 2; otherwise it is 33dp. Example: a left
                // icon and display length 3 give 50dp.
                if (TextUtils.isEmpty(tipText)) {
                    getStateView().setCompoundDrawablePadding(0);
                    getStateView().setMinWidth(WwUtil.dp2px(0.f));
                } else {
                    getStateView().setCompoundDrawablePadding(WwUtil.dp2px(3.f));
                    getStateView().setMinWidth(WwUtil.dp2px((leftTag > 0 && StringUtil.getDisplayLength(getStateView().getText()) > 2) ? 50.f : 33.f));
                }
                // Zeroes the horizontal padding and keeps the current top and bottom padding. The
                // same pattern recurs in the modes below.
                getStateView().setPadding(0, getStateView().getPaddingTop(), 0, getStateView().getPaddingBottom());
                getStateView().setText(tipText);

                ViewUtil.setGone(stateIndicatorView);
            }
        }
    }

    public void setRightLayout() {
        // Only the left margin is given a value here, 10dp.
        ViewUtil.setMargins(getStateView(), WwUtil.dp2px(10.f), -1, -1, -1);
    }

    public void setNewStateTip(Integer unreadCount) {
        // The text is set at 8sp with no drawables and no minimum width. A null count shows the
        // new dot: white text on the dot background with a formatted one-space string. A count of
        // 0 shows the unread background with empty text. Any other count, negative included, shows
        // its digits, with 1.5dp horizontal padding only above 99. Example: 120 gets the padding
        // and 99 does not.
        if (ViewUtil.setVisible(getStateView())) {
            getStateView().setTextSize(8.0f);
            getStateView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getStateView().setCompoundDrawablePadding(0);
            getStateView().setMinWidth(0);
            if (unreadCount == null) {
                final int white = WwUtil.getColorRes(ColorRes.white);
                getStateView().setBackgroundResource(DrawableRes.receipt_new_dot_bg);
                getStateView().setTextColor(white);
                getStateView().setPadding(0, getStateView().getPaddingTop(), 0, getStateView().getPaddingBottom());
                getStateView().setText(StringUtil.formatString(DrawableRes.receipt_new_dot_text, " "));
            } else if (unreadCount == 0) {
                getStateView().setBackgroundResource(DrawableRes.receipt_unread_bg);
                getStateView().setTextColor(WwUtil.getColorRes(ColorRes.unread_text));
                getStateView().setPadding(0, getStateView().getPaddingTop(), 0, getStateView().getPaddingBottom());
                getStateView().setText("");

            } else {
                getStateView().setBackgroundResource(DrawableRes.receipt_unread_bg);
                getStateView().setTextColor(WwUtil.getColorRes(ColorRes.unread_text));
                if (unreadCount > 99) {
                    int padding = WwUtil.dp2px(1.5f);
                    getStateView().setPadding(padding, getStateView().getPaddingTop(), padding,
                            getStateView().getPaddingBottom());
                } else {
                    getStateView().setPadding(0, getStateView().getPaddingTop(), 0, getStateView().getPaddingBottom());
                }
                getStateView().setText(String.valueOf(unreadCount));
            }

            ViewUtil.setGone(stateIndicatorView);
        }

    }

    public void setEntry(boolean hasEntry) {
        // false changes nothing. true clears the text, sets a 26dp minimum width and puts the
        // entry drawable on the right. Unlike the other modes, it leaves the indicator's
        // visibility alone.
        if (hasEntry && ViewUtil.setVisible(getStateView())) {
            getStateView().setText("");

            getStateView().setMinWidth(WwUtil.dp2px(26.f));
            getStateView().setCompoundDrawablesWithIntrinsicBounds(0, 0, hasEntry ? DrawableRes.receipt_entry : DrawableRes.receipt_no_entry,
                    0);

        }
    }

    public void setFailedState(boolean isFailed) {
        // false changes nothing. true removes the background and zeroes the horizontal padding and
        // drawable padding. It then shows only the failed icon on the left at a 26dp minimum width
        // and hides the indicator.
        if (isFailed && ViewUtil.setVisible(getStateView())) {
            getStateView().setBackgroundResource(0);
            getStateView().setPadding(0, getStateView().getPaddingTop(), 0, getStateView().getPaddingBottom());
            getStateView().setMinWidth(WwUtil.dp2px(26.f));
            getStateView().setCompoundDrawablePadding(0);
            getStateView().setCompoundDrawablesWithIntrinsicBounds(DrawableRes.receipt_failed, 0, 0, 0);
            getStateView().setText("");

            ViewUtil.setGone(stateIndicatorView);
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // initViews is a hook that runs once the XML children are attached.
        initViews();
    }
}
