/*
 * Bottom bar of a message item that shows an optional icon and a content text inside a container
 * with equal left and right margins, over a background. initAttributes reads these values from XML
 * attributes. inflateLayout applies the background, and refreshViews applies the margins, icon and
 * text. The setContent overloads later change the text, and optionally the icon, through
 * TextBinder. The overrides rely on initAttributes running before inflateLayout and findViews
 * before refreshViews, because each reads fields the earlier one sets.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseRelativeLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.StyleIds;
import unnamed.TextBinder;
import unnamed.DrawableRes;

public class MessageListItemViewBottomBar extends BaseRelativeLayout {

    public int backgroundResId;

    public int horizontalMargin;
    public int iconResId;
    public CharSequence contentText;

    public View contentContainer;
    public TextView contentTextView;

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);

        // The 10dp default is set before reading, so an absent margin attribute keeps it.
        horizontalMargin = WwUtil.dp2px(10.f);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleIds.STYLEABLE);
        if (a != null) {

            // Only the attributes present in the XML are visited. If the background attribute is
            // absent, backgroundResId stays 0, and setBackgroundResource(0) then leaves no
            // background. The default background applies only when the attribute is present but is
            // not a resource.
            for (int k = 0; k < a.getIndexCount(); k++) {
                int attr = a.getIndex(k);

                if (attr == StyleIds.CONTENT_TEXT) {
                    contentText = a.getString(attr);
                } else if (attr == StyleIds.BACKGROUND_RES_ID) {
                    backgroundResId = a.getResourceId(attr, DrawableRes.bottom_bar_default_bg);
                } else if (attr == StyleIds.HORIZONTAL_MARGIN) {
                    horizontalMargin = a.getDimensionPixelSize(attr, horizontalMargin);
                } else if (attr == StyleIds.ICON_RES_ID) {
                    iconResId = a.getResourceId(attr, iconResId);
                }

            }

            // The TypedArray must be recycled once all values are read.
            a.recycle();
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.message_list_item_bottom_bar, this);
        setBackgroundResource(backgroundResId);
        return view;
    }

    @Override
    public void findViews() {
        super.findViews();

        contentContainer = findViewById(ViewIds.bottom_bar_content);
        contentTextView = (TextView) findViewById(ViewIds.bottom_bar_text);
    }

    @Override
    public void refreshViews() {
        super.refreshViews();

        // Margins are applied only when the container's layout params support them; otherwise the
        // XML margins stay. Both sides get the same horizontalMargin.
        if (contentContainer.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) contentContainer.getLayoutParams();
            lp.leftMargin = lp.rightMargin = horizontalMargin;

            contentContainer.setLayoutParams(lp);
        }

        contentTextView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        contentTextView.setText(contentText);
    }

    public void setContent(int iconResId, CharSequence text) {
        // Only the text is stored in a field. The icon goes straight to the view, so a later
        // refreshViews reapplies iconResId from the attributes.
        contentText = text;
        TextBinder.setIconRes(contentTextView, iconResId, 0);
        TextBinder.setText(contentTextView, contentText);
    }

    public void setContent(Drawable iconDrawable, CharSequence text) {
        contentText = text;
        TextBinder.setIconDrawable(contentTextView, iconDrawable, 0, true);
        TextBinder.setText(contentTextView, contentText);
    }

    public void setContent(CharSequence text) {
        // Changes the text only and leaves the current icon as it is.
        contentText = text;
        TextBinder.setText(contentTextView, contentText);
    }

    public MessageListItemViewBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
