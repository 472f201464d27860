package com.tencent.qqmail.utilities.uitableview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A settings table: rows added by title, shown in their order once committed. */
public class UITableView extends LinearLayout {
    private final List<UITableItemView> items = new ArrayList<>();

    public UITableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public UITableItemView addItem(String title) {
        UITableItemView item = new UITableItemView(getContext(), title);
        items.add(item);
        return item;
    }

    public UITableItemView addItem(int titleRes) {
        return addItemWithTitleRes(titleRes);
    }

    /** Puts the row at the index among the rows. */
    public void insertItem(UITableItemView item, int index) {
        items.add(index, item);
    }

    /** Takes the row out of the table (a later commit doesn't bring it back). */
    @Override
    public void removeView(View view) {
        items.remove(view);
        super.removeView(view);
    }

    public UITableItemView addItemWithTitleRes(int titleRes) {
        return addItem(getContext().getString(titleRes));
    }

    /** Shows the rows added so far. */
    public void commit() {
        removeAllViews();
        for (UITableItemView item : items) {
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
