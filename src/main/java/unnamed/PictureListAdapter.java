package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.pb.collectionfile.myfile.controller.PictureGridAdapter;
import com.tencent.pb.collectionfile.myfile.controller.SelectableItem;

import java.util.List;

/**
 * The picture list's rows: each row holds COLUMNS cells of the grid adapter, so a list row's
 * position times COLUMNS is its first item. getItem takes an item's position, not a row's.
 */
public class PictureListAdapter extends ContentAdapter {
    public static final int COLUMNS = 4;

    private final PictureGridAdapter gridAdapter;

    public PictureListAdapter(Context context, View.OnClickListener itemClickListener, View.OnLongClickListener itemLongClickListener,
                              SelectListener selectListener) {
        super(context);
        gridAdapter = new PictureGridAdapter(context, COLUMNS);
        gridAdapter.setItemClickListener(itemClickListener);
        gridAdapter.setItemLongClickListener(itemLongClickListener);
        gridAdapter.setSelectListener(selectListener);
    }

    public void updateDataList(List<SelectableItem> items) {
        gridAdapter.updateDataList(items);
        notifyDataSetChanged();
    }

    /** Checked cells show their check box. */
    public void setMultiSelect(boolean multiSelect) {
        gridAdapter.setShowCheckBox(multiSelect);
        notifyDataSetChanged();
    }

    /** With the pick full, unchecked boxes dim and a further check is refused. */
    public void setCheckBoxEnabled(boolean enabled) {
        gridAdapter.setClickable(enabled);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (gridAdapter.getCount() + COLUMNS - 1) / COLUMNS;
    }

    @Override
    public SelectableItem getItem(int position) {
        return (SelectableItem) gridAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(int position, ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < COLUMNS; i++) {
            row.addView(gridAdapter.newView(i, row, 0));
        }
        return row;
    }

    @Override
    public void bindView(View view, int position, int viewType) {
        ViewGroup row = (ViewGroup) view;
        for (int i = 0; i < COLUMNS; i++) {
            int itemPosition = position * COLUMNS + i;
            View cell = row.getChildAt(i);
            cell.setVisibility(itemPosition < gridAdapter.getCount() ? View.VISIBLE : View.INVISIBLE);
            gridAdapter.bindView(cell, itemPosition, 0);
        }
    }
}
