package com.tencent.wework.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/** A small menu popped up over a view: one row per entry; a tapped row closes the menu and runs its action. */
public final class PopWindowDialogUtil {
    private PopWindowDialogUtil() {
    }

    /** An entry of the menu: its title and what it does. */
    public static class MenuItem {
        public final String title;
        public final Runnable action;

        public MenuItem(String title, Runnable action) {
            this.title = title;
            this.action = action;
        }
    }

    public static PopupWindow show(Activity activity, View anchor, PopupWindow.OnDismissListener dismissListener, List<MenuItem> items) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        PopupWindow popup = new PopupWindow(column, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int padding = WwUtil.dip2px(12);
        for (MenuItem item : items) {
            TextView row = new TextView(activity);
            row.setText(item.title);
            row.setTextColor(Color.WHITE);
            row.setPadding(padding * 2, padding, padding * 2, padding);
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (item.action != null) {
                    item.action.run();
                }
            });
            column.addView(row);
        }
        popup.setBackgroundDrawable(new ColorDrawable(0xE6333333));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(dismissListener);
        popup.showAsDropDown(anchor, anchor.getWidth() / 3, -anchor.getHeight() / 2);
        return popup;
    }
}
