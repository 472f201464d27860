/*
 * A horizontal operation bar with an icon, a text label and a button, inflated from a layout and
 * bound by bindView. initView registers this view as the button's click handler and sets the
 * background from a theme attribute. The setters write directly to the bound children, so they
 * depend on bindView having run. A button click reaches the registered OnOperationListener as type
 * 100, which is the only type this class sends.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.BaseLinearLayout;
import com.tencent.wework.common.views.PhotoImageView;

import unnamed.DimenIds2;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class TopOperationBarView extends BaseLinearLayout implements View.OnClickListener {

    public PhotoImageView iconView;
    public TextView textView;
    public Button button;

    public OnOperationListener listener;

    public interface OnOperationListener {
        public void onOperation(int type);
    }

    public final void notifyListener(int type) {
        // With no listener registered, the operation is dropped.
        if (listener != null) {
            listener.onOperation(type);
        }
    }

    public void setButton(String operation) {
        button.setText(operation);
    }

    public void setImage(String operation) {
        this.iconView.setContact(operation);
    }

    public void setListener(OnOperationListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public TopOperationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(LayoutIds.top_operation_bar_view, this);
    }

    @Override
    public void bindView() {
        super.bindView();
        this.iconView = findViewById(ViewIds.top_operation_icon);
        this.textView = findViewById(ViewIds.top_operation_text);
        this.button = findViewById(ViewIds.top_operation_button);
    }

    @Override
    public void initView() {
        super.initView();

        button.setOnClickListener(this);
        setOrientation(HORIZONTAL);
        // The background is resolved from a theme attribute, so it follows the current theme.
        setBackgroundResource(WwUtil.getAttrResourceId(getContext(), DimenIds2.top_operation_bar_background));
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        if (view.getId() == ViewIds.top_operation_button) {
            notifyListener(100);
        }
    }
}
