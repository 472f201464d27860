/*
 * Feeds a RecyclerView with settings rows from a list of ItemData, choosing each row's view by the
 * item's type field. onCreateViewHolder builds a ConfigurableTextView for TYPE_MAIN and a
 * CommonItemView for the other two types. It tags each view with its holder and routes taps to
 * this adapter. onClick then recovers the holder from the tag, reads its adapter position and
 * hands the matching item to the OnItemClickListener. setItems copies the caller's list into the
 * adapter's own list, so later changes to the caller's list are not seen until setItems runs
 * again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.enterprise.R;
import com.tencent.wework.foundation.model.pb.OpenapiDef;

import java.util.ArrayList;
import java.util.List;

public class SettingItemAdapter extends RecyclerView.Adapter<ItemViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    /**
     * These type codes double as RecyclerView view types: getItemViewType returns them unchanged,
     * and both onCreateViewHolder and onBindViewHolder switch on them.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_LIST = 1;
    public static final int TYPE_EMPTY_SECTION = 2;
    public Context context;
    public List<ItemData> items;
    public OnItemClickListener listener;


    /**
     * Callback for row taps; from this adapter section is always 0, and item and view are both the
     * tapped view.
     */
    public static interface OnItemClickListener {
        public void onItemClick(int section, int position, View item, View view, ItemData data);
        public boolean onItemLongClick(int section, int position, View item, View view, ItemData data);
    }

    /**
     * Base row model; a plain ItemData is a TYPE_MAIN row, which gets a view but is not filled in
     * by onBindViewHolder.
     */
    public static class ItemData {
        public int type;
        public boolean selectable;
        public boolean showBottomDivider;
        public ItemData() {
            this.type = TYPE_MAIN;
            this.selectable = false;
            this.showBottomDivider = false;
        }
    }

    /**
     * TYPE_LIST row; title and description start as empty strings rather than null, while
     * corpAppInfo starts null.
     */
    public static class CorpAppItem extends ItemData {
        public String title;
        public String description;
        public OpenapiDef.CorpAppWxaInfo corpAppInfo;

        public CorpAppItem() {
            this.type = TYPE_LIST;
            this.title = "";
            this.description = "";
        }
    }

    public static class EmptyItem extends ItemData {
        public EmptyItem() {
            this.type = TYPE_EMPTY_SECTION;
        }
    }

    public SettingItemAdapter(Context context) {
        this.items = new ArrayList<>(1);
        this.listener = null;
        this.context = context;
        LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Assumes position is within items; with a null list every position reports TYPE_MAIN.
        return this.items == null ? 0 : this.items.get(position).type;
    }

    @Override
    public void onClick(final View v) {
        final Object tag;
        // The tag is the holder set in onCreateViewHolder; getAdapterPosition is negative while
        // the holder has no settled position (for example during removal), and such taps are
        // dropped.
        if ((tag = v.getTag()) instanceof ItemViewHolder) {
            final int position;
            if ((position = ((RecyclerView.ViewHolder) tag).getAdapterPosition()) >= 0 && this.listener != null) {
                this.listener.onItemClick(0, position, v, v, this.items.get(position));
            }
        }
    }

    @Override
    public boolean onLongClick(final View v) {
        final Object tag;
        if ((tag = v.getTag()) instanceof ItemViewHolder) {
            final int position;
            if ((position = ((RecyclerView.ViewHolder) tag).getAdapterPosition()) >= 0 && this.listener != null) {
                this.listener.onItemLongClick(0, position, v, v, this.items.get(position));
            }
        }
        // Reports the long press as handled even when no listener was called.
        return true;
    }

    public void setListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list just empties the adapter; b decides whether notifyDataSetChanged runs, so with
     * false the caller is left to notify the RecyclerView of the change.
     */
    public void setItems(final List<ItemData> items, final boolean b) {
        if (this.items == null) {
            this.items = new ArrayList<ItemData>();
        }
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        if (b) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Only TYPE_LIST rows are filled; the cast relies on every TYPE_LIST item being a CorpAppItem,
     * otherwise a ClassCastException is thrown.
     */
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int n) {
        final ItemData itemData;
        switch ((itemData = this.items.get(n)).type) {
            case TYPE_LIST:
                if (itemViewHolder.itemView instanceof CommonItemView) {
                    final CommonItemView commonItemView = (CommonItemView) itemViewHolder.itemView;
                    final CorpAppItem corpAppItem = (CorpAppItem) itemData;
                    commonItemView.setTitle(corpAppItem.title);
                    commonItemView.setTitleColor(WwUtil.getColor(R.color.common_black_text_color));
                    commonItemView.setTitleSingleLine();
                    commonItemView.setSelectable(corpAppItem.selectable);
                    commonItemView.setAccessoryVisible(true);
                    // showBottomDivider true passes 0 and false passes 1.
                    commonItemView.setBottomDividerType((int) (corpAppItem.showBottomDivider ? 0 : 1));
                }
                break;
            case TYPE_EMPTY_SECTION:
                if (!(itemViewHolder.itemView instanceof CommonItemView)) {
                    return;
                }
                break;
        }
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = null;
        final ItemViewHolder view3 = null;
        switch (n) {
            case TYPE_LIST:
            case TYPE_EMPTY_SECTION:
                CommonItemView viewHolder;
                viewHolder = new CommonItemView(context);
                viewHolder.setMinimumHeight(WwUtil.getDimensionPixelSize(R.dimen.common_item_view_setting_height));
                viewHolder.setBackgroundColor(WwUtil.getColor(R.color.color_ffffffff));
                view = viewHolder;
                break;
            case TYPE_MAIN:
                ConfigurableTextView viewHolder2 = new ConfigurableTextView(this.context);
                viewHolder2.setMinHeight(WwUtil.getDimensionPixelSize(R.dimen.setting_main_item_margine));
                viewHolder2.setBackgroundColor(WwUtil.getColor(R.color.common_background_color));
                view = viewHolder2;
                break;
        }
        View view2 = view;
        ItemViewHolder view4 = view3;
        // view stays null for an unknown type code, and then null is returned instead of a holder.
        if (view2 != null) {
            view4 = new ItemViewHolder(view2);
            // The tag lets onClick and onLongClick find the holder from the clicked view.
            view2.setTag(view4);
            view2.setOnClickListener(this);
            view2.setOnLongClickListener(this);
        }
        return view4;
    }
}
