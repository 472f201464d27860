package com.tencent.wework.common.list.datalist.celldata;

import android.view.View;

import com.tencent.wework.common.list.datalist.data.BaseCellData;

/** A row that shows a view its caller has made. */
public class CustomViewCellData extends BaseCellData {
    private final View contentView;

    public CustomViewCellData(View contentView) {
        super("");
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }
}
