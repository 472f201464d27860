package com.tencent.wework.common.views.bigimage.bigimagenew.subscaleview;

import unnamed.Logger2;

/** The zoomable picture's load events: a picture or preview that cannot be decoded is logged with the view's size. */
public class ScaleImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    private final SubsamplingScaleImageView mView;

    public ScaleImageEventListener(SubsamplingScaleImageView view) {
        mView = view;
    }

    @Override
    public void onImageLoadError(Exception e) {
        Logger2.e("ScaleImageEventListener", "onImageLoadError", mView.getWidth(), mView.getHeight(), e);
    }

    @Override
    public void onPreviewLoadError(Exception e) {
        Logger2.e("ScaleImageEventListener", "onPreviewLoadError", mView.getWidth(), mView.getHeight(), e);
    }
}
