package com.tencent.qqmail.utilities.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A list of choices at the bottom of the screen, the checked one marked, an optional cancel row. */
public class QMBottomDialog extends Dialog {

    public QMBottomDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public interface OnItemClickListener {
        void onClick(QMBottomDialog dialog, View view, int position, String tag);
    }

    public static class Builder {
        private final Context context;
        private final boolean checkable;
        private final List<String> items = new ArrayList<>();
        private int titleRes;
        private boolean showCancel = true;
        private int checkedIndex = -1;
        private OnItemClickListener listener;

        public Builder(Context context, boolean checkable) {
            this.context = context;
            this.checkable = checkable;
        }

        public Builder setTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public Builder setShowCancel(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder addItem(String tag) {
            items.add(tag);
            return this;
        }

        public Builder setCheckedIndex(int index) {
            checkedIndex = index;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMBottomDialog build() {
            QMBottomDialog dialog = new QMBottomDialog(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            if (titleRes != 0) {
                list.addView(row(context.getString(titleRes)));
            }
            for (int i = 0; i < items.size(); i++) {
                String tag = items.get(i);
                TextView row = row(checkable && i == checkedIndex ? tag + "  \u2713" : tag);
                if (checkable && i == checkedIndex) {
                    row.setTypeface(Typeface.DEFAULT_BOLD);
                }
                int position = i;
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, v, position, tag);
                    }
                });
                list.addView(row);
            }
            if (showCancel) {
                TextView cancel = row(context.getString(android.R.string.cancel));
                cancel.setOnClickListener(v -> dialog.dismiss());
                list.addView(cancel);
            }
            dialog.setContentView(list);
            return dialog;
        }

        private TextView row(String text) {
            TextView row = new TextView(context);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setText(text);
            return row;
        }
    }
}
