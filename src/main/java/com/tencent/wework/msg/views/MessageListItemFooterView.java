/*
 * Builds the footer strip under a message item, with a left label and a right description that
 * each carry one start icon. The constructor inflates the footer layout into this view. When the
 * view is inflated from XML, onFinishInflate then finds both text views and pushes the stored
 * icons and text into them. Setters first store the value in its field and then update the views.
 * A value set before the views are found is therefore kept and applied by refreshViews.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.ColorRes;

public class MessageListItemFooterView extends RelativeLayout {
    public TextView leftTextView = null;
    public TextView rightTextView = null;

    /**
     * Drawable resource ids for the start icons of the left and right text views, where 0 means no
     * icon.
     */
    public int firstIconResId = 0;
    public int secondIconResId = 0;

    public CharSequence descText = null;

    public MessageListItemFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout(LayoutInflater.from(context));
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
    }

    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(LayoutIds.message_list_item_footer, this);
    }

    public void findViews() {
        rightTextView = (TextView) findViewById(ViewIds.footer_desc);
        leftTextView = (TextView) findViewById(ViewIds.footer_icon);
    }

    public void refreshViews() {
        updateIcons();
        updateDescText();
    }

    public final void updateDescText() {
        // Before findViews has run, setDescText only updates the field.
        if (rightTextView == null) {
            return;
        }
        rightTextView.setText(descText);
    }

    public final void updateIcons() {
        // The guard checks leftTextView, which findViews assigns together with rightTextView. The
        // first icon goes to the start of the left text and the second to the start of the right
        // text.
        if (leftTextView == null) {
            return;
        }

        leftTextView.setCompoundDrawablesWithIntrinsicBounds(firstIconResId, 0, 0, 0);
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(secondIconResId, 0, 0, 0);
    }

    public void setFirstIconResId(int firstIconResId) {
        this.firstIconResId = firstIconResId;
        updateIcons();
    }

    public void setSecondIconResId(int secondIconResId) {
        this.secondIconResId = secondIconResId;
        updateIcons();
    }

    public void setDescText(CharSequence text) {
        descText = text;
        updateDescText();
    }

    public void setDescText(int res) {
        // The resource is resolved to a string at call time, so descText holds the text, not the
        // id.
        descText = WwUtil.getStringRes(res);
        updateDescText();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        findViews();
        refreshViews();
    }

    public void setBlueText() {
        // This method and setGrayText use rightTextView directly, so they must be called only
        // after findViews has run.
        rightTextView.setTextColor(WwUtil.getColorRes(ColorRes.blue));
    }

    public void setGrayText() {
        rightTextView.setTextColor(WwUtil.getColorRes(ColorRes.gray));
    }
}
