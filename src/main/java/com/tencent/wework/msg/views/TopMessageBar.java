/*
 * A pinned-message bar that inflates its layout in the constructor and binds its child views in
 * onFinishInflate, then wires up click handling. Android calls onFinishInflate when the bar itself
 * is inflated from XML, and the child fields stay null until then, so every setter depends on it
 * having run. Taps on the dedicated click area go to the OnTopMessageBarListener, while
 * setTopMessageClickListener attaches a separate plain listener to the individual children. The
 * setters update the author, the content text and the content, file and overlap icons, hiding a
 * view when it has nothing to show.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.PhotoImageView;

import unnamed.LayoutIds;
import unnamed.MessageTextUtil;
import unnamed.TextFormatter;
import unnamed.FontSizeManager;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public class TopMessageBar extends RelativeLayout {
    public PhotoImageView fileIconView = null;
    public TextView authorView = null;
    public PhotoImageView contentIconView = null;
    public MessageItemTextView contentTextView = null;
    public CharSequence textMsg;
    public View clickView = null;

    public PhotoImageView overlapIconView = null;

    public int minLines = 1;
    public int maxLines = 32767;
    public boolean barEnabled = true;


    public TopMessageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(LayoutInflater.from(context));
    }

    public View inflateLayout(LayoutInflater from) {
        from.inflate(LayoutIds.top_message_bar, this);
        // The inflated root is not returned, so callers always receive null.
        return null;
    }

    public void initAttrs(Context context, AttributeSet attrs) {
    }

    public void bindViews() {
        fileIconView = (PhotoImageView) findViewById(ViewIds.top_message_file_icon);
        authorView = (TextView) findViewById(ViewIds.top_message_author);
        contentIconView = (PhotoImageView) findViewById(ViewIds.top_message_content_icon);
        contentTextView = (MessageItemTextView) findViewById(ViewIds.top_message_content);
        contentTextView.setAutoLinkMaskCompat(0);
        clickView = findViewById(ViewIds.top_message_click_area);
        overlapIconView = (PhotoImageView) findViewById(ViewIds.top_message_overlap_icon);
    }

    public PhotoImageView getContentIconView() {
        return contentIconView;
    }

    public TextView getContentTV() {
        return contentTextView;
    }

    public PhotoImageView getFileIconView() {
        return fileIconView;
    }

    public void setupClickListeners() {
        // 字号较大时加高容器
        if (FontSizeManager.getInstance().getFontLevel() >= 5) {
            ViewUtil.setHeight(findViewById(ViewIds.top_message_container), WwUtil.dp2px(80.0F));
         }
        // The listener is read when the click happens, so one set later still takes effect, and a
        // null listener makes the click a no-op.
        clickView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick2(v);
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
        initAttrs(getContext(), null);
        setupClickListeners();

    }

    public void setOverlapIcon(boolean visible) {
        // The overlap icon appears only while the file icon is visible, so it should be set after
        // setTopMessageFileIcon.
        if (visible && ViewUtil.isVisible(fileIconView)) {
            overlapIconView.setVisibility(View.VISIBLE);
        } else {
            overlapIconView.setVisibility(View.GONE);
        }
    }

    /**
     * A String argument selects this overload, which neither stores textMsg nor applies HTML
     * formatting, unlike the CharSequence overload.
     */
    public void setTextMsg(String text) {
        contentTextView.setText(text);

    }

    public void setTextMsg(CharSequence charSequence) {
        textMsg = charSequence;
        contentTextView.setText(TextFormatter.HtmlFormatter.format(charSequence));
    }

    public void setTopMessageAuthor(CharSequence text) {
        authorView.setText(text);
        // The text is set even when empty, and only the view's visibility depends on whether it is
        // empty.
        if (MessageTextUtil.isEmptyText(text)) {
            authorView.setVisibility(View.GONE);
        } else {
            authorView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnTopMessageBarListener {
        void onClick2(View view);
    }

    public OnTopMessageBarListener listener;

    public void setOnTopMessageBarListener(OnTopMessageBarListener _listener) {
        listener = _listener;
    }

    public static OnTopMessageBarListener getListener(TopMessageBar this_) {
        return this_.listener;
    }

    public void setTopMessageContentIcon(String contact, int defaultResource, Integer tintColor) {
        // There are three cases. An empty contact with a positive resource shows that resource,
        // tinted when a colour is given. A blank contact with no positive resource hides the icon.
        // Anything else loads the contact with the resource as a fallback and clears the tint, so
        // a tint left from an earlier call does not carry over.
        if (MessageTextUtil.isEmpty(contact) && defaultResource > 0) {
            ViewUtil.setVisible(contentIconView);
            if (tintColor == null) {
                contentIconView.setImageTintList(null);
            } else {
                contentIconView.setImageTintList(ColorStateList.valueOf(tintColor));
            }
            contentIconView.setImageResource(defaultResource);
        } else if (MessageTextUtil.isBlank(contact) && defaultResource <= 0) {
            contentIconView.setVisibility(View.GONE);
        } else {
            contentIconView.setImageTintList(null);
            contentIconView.setContact(contact, defaultResource);
            contentIconView.setVisibility(View.VISIBLE);
        }
    }

    public void setTopMessageFileIcon(String contact, int defaultResource) {
        // The icon is hidden only when there is neither a usable contact nor a positive default
        // resource.
        if (MessageTextUtil.isBlank(contact) && defaultResource <= 0) {
            fileIconView.setVisibility(GONE);
        } else {
            fileIconView.setContact(contact, defaultResource);
            fileIconView.setVisibility(VISIBLE);
        }
    }

    public void setTopMessageClickListener(OnClickListener listener) {
        // The same listener is attached to five children. It is separate from clickView, whose
        // clicks go to OnTopMessageBarListener.
        contentTextView.setOnClickListener(listener);
        contentIconView.setOnClickListener(listener);
        authorView.setOnClickListener(listener);
        fileIconView.setOnClickListener(listener);
        overlapIconView.setOnClickListener(listener);
    }
}
