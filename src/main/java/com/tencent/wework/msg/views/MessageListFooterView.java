/*
 * A message-list footer that builds itself in the constructor and lets callers show or hide its
 * inner content. Construction runs initAttributes, inflateLayout, findViews and setupViews in that
 * order. findViews must come after inflation because it looks up an inflated child.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.CheckBoxUtil;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class MessageListFooterView extends RelativeLayout {

    public View footerView = null;

    // 类构造
    public MessageListFooterView(Context context) {
        super(context);
        initAttributes(context, null);
        inflateLayout(LayoutInflater.from(context));

        findViews();
        setupViews();
    }

    // 初始化属性
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    // 填充布局
    public View inflateLayout(LayoutInflater inflater) {
        // With a non-null root, inflate attaches the layout to this view and returns this view.
        return inflater.inflate(LayoutIds.messageListFooter, this);
    }

    // 查找子视图
    public void findViews() {
        footerView = this.findViewById(ViewIds.footerContent);
    }

    // 设置子视图
    public void setupViews() {

    }


    public void setFooterVisible(boolean isShow) {
        // Toggles only the inner footerView found in findViews, not this container.
        CheckBoxUtil.setVisibleIf(footerView, isShow);
    }
}
