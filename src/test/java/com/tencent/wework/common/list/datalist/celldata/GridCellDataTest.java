package com.tencent.wework.common.list.datalist.celldata;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.tencent.wework.common.list.decoration.GridStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CellData;
import unnamed.ItemViewHolder;

/**
 * The grid gallery's grids show their members laid out as their strategies share the width out: a fixed-item grid
 * fits as many columns as leave the least space between them, an even grid keeps its members equally apart.
 */
@RunWith(RobolectricTestRunner.class)
public class GridCellDataTest {
    @Test
    public void theGallerysFixedItemGridShowsItsMembersInTheColumnsThatFit() {
        CellData[] demos = GridCellData.Companion.demos();
        assertEquals(15, demos.length);
        GridCellData fixItem = (GridCellData) demos[2];
        GridCell cell = new GridCell(fixItem);
        ItemViewHolder holder = (ItemViewHolder) cell.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        cell.bindView(holder);

        GridLayout grid = (GridLayout) ((ViewGroup) ((ViewGroup) holder.itemView).getChildAt(0)).getChildAt(0);
        assertEquals(10, grid.getChildCount());
        int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels - 48;
        GridStrategy.Layout layout = fixItem.getGridData().getGridStrategy().layout(width, 1);
        assertEquals(layout.getSpanCount(), grid.getColumnCount());
        assertEquals("pp9", ((TextView) ((ViewGroup) grid.getChildAt(9)).getChildAt(1)).getText().toString());
    }

    @Test
    public void theStrategiesShareTheWidthOut() {
        // 340 px with 20 at each edge: two 100 px items with 100 px between them (at least 16)
        GridStrategy.Layout fixItem = new GridStrategy.FixItem(100, 20, 16, new android.graphics.Rect()).layout(340, 1);
        assertEquals(2, fixItem.getSpanCount());
        assertEquals(100, fixItem.getSpacing());
        // 300 px, 40 px icons at least 12 apart: five icons, 16 px apart and from the edges
        GridStrategy.Layout evenly = new GridStrategy.Evenly(40, 12, 12, false).layout(300, 1);
        assertEquals(5, evenly.getSpanCount());
        assertEquals(16, evenly.getSpacing());
        assertEquals(16, evenly.getStartSpacing());
        // 352 px with 16 at the edges and between: two members share 304 px, twice as high as wide at 1:2
        GridStrategy.Layout fixInterval = new GridStrategy.FixInterval(100, 16, 16, 0.5f, new android.graphics.Rect()).layout(352, 1);
        assertEquals(2, fixInterval.getSpanCount());
        assertEquals(152, (int) fixInterval.getItemWidth());
        assertEquals(304, (int) fixInterval.getItemHeight());
    }
}
