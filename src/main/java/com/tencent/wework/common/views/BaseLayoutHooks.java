package com.tencent.wework.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The construction hooks of the app's base layouts (BaseLinearLayout, BaseRelativeLayout), run once
 * by {@link #init} in this order: attributes (initData, readAttributes, initAttributes), the content
 * (initLayout, inflateLayout, inflateContentView, inflateContent, createContentView: a subclass
 * overrides the one it uses and inflates into this view), the child lookups (findViews, bindView,
 * bindViews, onBindViews, setupViews), their set-up (initView, initViews), then
 * onChildrenLayoutFinished and onInitFinished. refreshView/refreshViews and updateExpandMask are
 * called by the subclass when its data changes.
 */
public interface BaseLayoutHooks {
    /** Clips the view (with clip to outline on) to its rounded corners of this radius. */
    static void setRoundCorners(View view, int radius) {
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
    }

    static void init(BaseLayoutHooks hooks, Context context, AttributeSet attrs) {
        hooks.initData(context, attrs);
        hooks.readAttributes(context, attrs);
        hooks.initAttributes(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        hooks.initLayout(inflater);
        hooks.inflateLayout(inflater);
        hooks.inflateContentView(inflater);
        hooks.inflateContent(inflater);
        hooks.createContentView(inflater);
        hooks.findViews();
        hooks.bindView();
        hooks.bindViews();
        hooks.onBindViews();
        hooks.setupViews();
        hooks.initView();
        hooks.initViews();
        hooks.onChildrenLayoutFinished();
        hooks.onInitFinished();
    }

    default void initData(Context context, AttributeSet attrs) {
    }

    default void readAttributes(Context context, AttributeSet attrs) {
    }

    default void initAttributes(Context context, AttributeSet attrs) {
    }

    default View initLayout(LayoutInflater inflater) {
        return null;
    }

    default View inflateLayout(LayoutInflater inflater) {
        return null;
    }

    default View inflateContentView(LayoutInflater inflater) {
        return null;
    }

    default View inflateContent(LayoutInflater inflater) {
        return null;
    }

    default View createContentView(LayoutInflater inflater) {
        return null;
    }

    default void findViews() {
    }

    default void bindView() {
    }

    default void bindViews() {
    }

    default void onBindViews() {
    }

    default void setupViews() {
    }

    default void initView() {
    }

    default void initViews() {
    }

    default void onChildrenLayoutFinished() {
    }

    default void onInitFinished() {
    }

    default void refreshView() {
    }

    default void refreshViews() {
    }

    default void updateExpandMask() {
    }
}
