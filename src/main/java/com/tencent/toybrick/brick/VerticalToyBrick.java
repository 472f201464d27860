package com.tencent.toybrick.brick;

import android.view.View;

import unnamed.ToyItem;

/**
 * One brick of a vertical toy-brick list: the layout its row shows (also its view type, so rows of one
 * layout are recycled across lists) and how it fills a view of that layout.
 */
public abstract class VerticalToyBrick extends ToyItem {

    public abstract int getLayoutId();

    public void onBind(View view) {
    }
}
