package com.tencent.wework.common.list.datalist.data;

import android.graphics.Rect;
import android.view.View;

import unnamed.AzItem;
import unnamed.CellData;
import unnamed.CellDivider;
import unnamed.PaddingStyle;

/**
 * The data of a data-list row: its id in the list, how its cell is laid out (background, padding, margin, height,
 * divider under it), and what a tap on it does.
 */
public abstract class BaseCellData extends CellData implements AzItem {
    public String dataId;
    private final CellParams cellParams = new CellParams();
    public View.OnClickListener onClickListener;
    public boolean clickEffect;
    /** What accessibility reads for the row; null: its texts. */
    public CharSequence contentDescription;

    public BaseCellData(String dataId) {
        this.dataId = dataId == null ? "" : dataId;
    }

    public String getDataId() {
        return dataId;
    }

    public CellParams getCellParams() {
        return cellParams;
    }

    public CellParams getCellStyle() {
        return cellParams;
    }

    public CellParams getCellConfig() {
        return cellParams;
    }

    /** A tap on the row does nothing and shows no feedback. */
    public void disableClick() {
        onClickListener = null;
        clickEffect = false;
    }

    /** The layout of a row's cell; unset values keep the cell's own (0 colour and height, null rects). */
    public static class CellParams {
        public int bgColor;
        public Rect padding;
        public Rect margin;
        /** The cell's width where its list lays cells side by side (a grid); 0: its own. */
        public int width;
        public int height;
        public boolean divider;
        /** The divider's insets and colour; null: across the row in the list's grey. */
        public CellDivider dividerStyle;

        /** Shows the divider under the row, kept off its edges as given. */
        public void setDividerInsets(CellDivider style) {
            dividerStyle = style;
            divider = true;
        }

        public void applyStyle(PaddingStyle style) {
            padding = style.toRect();
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        public void setPadding(Rect padding) {
            this.padding = padding;
        }

        public void setMargin(Rect margin) {
            this.margin = margin;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
