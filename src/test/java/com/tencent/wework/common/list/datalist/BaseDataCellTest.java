package com.tencent.wework.common.list.datalist;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.wework.common.list.datalist.celldata.TextCell;
import com.tencent.wework.common.list.datalist.celldata.TextCellData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ItemViewHolder;
import unnamed.TextCellDataParams;

/** A data-list row is laid out as its cell's style says, and a reused row as the style of the cell it shows now. */
@RunWith(RobolectricTestRunner.class)
public class BaseDataCellTest {
    @Test
    public void aReusedRowDropsThePaddingAndHeightOfTheCellBefore() {
        TextCellData padded = new TextCellData(TextCellDataParams.create("Padded"), "");
        padded.getCellParams().setPadding(new Rect(10, 20, 30, 40));
        padded.getCellParams().setHeight(200);
        TextCell first = new TextCell(padded);
        ItemViewHolder row = (ItemViewHolder) first.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        first.bindView(row);

        new TextCell(new TextCellData(TextCellDataParams.create("Plain"), "")).bindView(row);

        View content = ((ViewGroup) row.itemView).getChildAt(0);
        assertEquals(0, content.getPaddingTop());
        assertEquals(0, content.getMinimumHeight());
    }
}
