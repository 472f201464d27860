package com.tencent.qqmail.utilities.uitableview;

import android.content.Context;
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
