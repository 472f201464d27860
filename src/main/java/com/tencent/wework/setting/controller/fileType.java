package com.tencent.wework.setting.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.tencent.wework.common.views.CommonItemView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceStore;
import unnamed.SettingPreferences;
import unnamed.UserSettings;

/**
 * The general settings list's rows: a type 0 row with no title is the gap between groups, the others
 * are setting rows (title, the value on the right, an arrow). The common app switch (type 10), the
 * share-history row (13) and the toggle rows show a switch: a toggle row's switch keeps its setting
 * (17 the landscape screen, 22 the secondary switch), the common app switch shows or hides the
 * favourite apps and tells the switch listener.
 */
public class fileType extends BaseAdapter {
    private final Context context;
    private List<Item> items = new ArrayList<>();
    private OnSwitchChangedListener onSwitchChangedListener;

    public fileType(Context context) {
        this.context = context;
    }

    public void setItems(List<Item> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        this.onSwitchChangedListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type == 0 ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).type != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Item item = getItem(position);
        if (item.type == 0) {
            View gap = convertView != null ? convertView : new View(context);
            gap.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (8 * context.getResources().getDisplayMetrics().density)));
            return gap;
        }
        CommonItemView row = convertView instanceof CommonItemView ? (CommonItemView) convertView : new CommonItemView(context);
        row.setTitle(item.title);
        row.setContentInfo(item.subtitle);
        row.setAccessoryVisible(false);
        row.setArrowVisible(true);
        if (item.type == 10) {
            row.setArrowVisible(false);
            row.setAccessoryChecked(SettingPreferences.isFavoriteAppShown(), v -> {
                boolean checked = !SettingPreferences.isFavoriteAppShown();
                SettingPreferences.setFavoriteAppShown(checked);
                row.setChecked(checked);
                if (onSwitchChangedListener != null) {
                    onSwitchChangedListener.onSwitchChanged(checked);
                }
            });
        } else if (item.type == 13) {
            row.setArrowVisible(false);
            row.setAccessoryChecked(item.checked);
        } else if (item instanceof ToggleItem) {
            row.setArrowVisible(false);
            row.setAccessoryChecked(item.checked, v -> {
                item.checked = !item.checked;
                if (item.type == 17) {
                    PreferenceStore.getInstance().putBoolean("landscape", item.checked);
                } else if (item.type == 22) {
                    UserSettings.setSecondarySwitchOn(item.checked);
                }
                row.setChecked(item.checked);
            });
        }
        return row;
    }

    /** Told the common app switch's new state. */
    public interface OnSwitchChangedListener {
        void onSwitchChanged(boolean checked);
    }

    /** One row: its type (what a tap does), title, the value shown on the right, and a switch's state. */
    public static class Item {
        public final int type;
        public final String title;
        public final String subtitle;
        public boolean checked;

        public Item(int type, String title) {
            this(type, title, "", false);
        }

        public Item(int type, String title, String subtitle, boolean checked) {
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            this.checked = checked;
        }
    }

    /** A row whose switch is the whole setting. */
    public static class ToggleItem extends Item {
        public ToggleItem(int type, String title, boolean checked) {
            super(type, title, "", checked);
        }
    }
}
