/*
 * Fragment that shows one PhotoImageView from its layout and loads a fixed image URL into it once
 * the view is set up.
 */
package com.tencent.wework.common.controller;

import com.tencent.wework.common.views.PhotoImageView;

import unnamed.LayoutIds;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class PhotoImageFragment extends BaseFragment {
    public PhotoImageView photoImageView;

    @Override
    public int baseContentLayout() {
        return LayoutIds.photoImageFragment;
    }

    @Override
    public void bindView() {
        super.bindView();
        // initView dereferences this field, so it relies on bindView having run first.
        this.photoImageView = (PhotoImageView) getContentView().findViewById(ViewIds.photoImageView);
    }

    @Override
    public void initView() {
        super.initView();
        this.photoImageView.setImage("http://files.example/mfservice/Magic/DbFile?id=5ad58d2134f04a0aa9b11d97f22ccc6f", 0, false, true);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        // Forwards every event to TpfEventDispatcher with this fragment as its target.
        TpfEventDispatcher.dispatch(this, event);
    }
}
