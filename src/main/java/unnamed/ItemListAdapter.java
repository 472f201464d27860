/*
 * Binds ListItemModel entries to rows in a RecyclerView, choosing the row widget by each model's
 * view type. onCreateViewHolder builds and styles the widget once per type, and onBindViewHolder
 * casts holder.itemView back to the widget it expects for that type, so both switches must agree.
 * Types 1 and 2 are CommonItemTextView, 4 is CommonHighlightItemView, and 3 and every other type
 * are CommonItemView. The highlightEnabled flag lets a highlighted type 4 row flash for 1.5
 * seconds, after which the flag switches itself off.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.CommonItemView;
import com.tencent.wework.setting.views.CommonHighlightItemView;
import com.tencent.wework.setting.views.CommonItemTextView;

public class ItemListAdapter extends RecyclerAdapter<ListItemModel> {
    /**
     * Read when a type 4 row binds. The delayed reset in onBindViewHolder clears it, so a new
     * flash needs it set true again through the field or setHighlightEnabled.
     */
    public boolean highlightEnabled = false;
    public ItemListAdapter(final Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(final int position) {
        // A null item maps to -1, which onCreateViewHolder serves through its default branch.
        return getItem(position) == null ? -1 : getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ListItemModel model = getItem(position);
        if (model == null || holder == null) {
            return;
        }

        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
            case 2:
                ((CommonItemTextView) holder.itemView).setText(model.getTitle());
                break;

            case 3:
                // Type 3 has no case in onCreateViewHolder, so the default branch builds it as a
                // CommonItemView, which this cast relies on.
                final CommonItemView itemView = (CommonItemView) holder.itemView;
                CharSequence text = StringUtil.colorize(model.getTitle(),
                        WwUtil.getColor(ColorRes.keywordColor));
                itemView.setBlackTitleWithIcon(text.toString(), model.getIconResId());
                itemView.setRedDotVisible(!TextUtils.isEmpty(model.getRedDotId()));
                // Rows with an empty groupId get divider type 1 and others 0; the other
                // CommonItemView rows below use the same rule.
                itemView.setBottomDividerType(TextUtils.isEmpty(model.getGroupId())
                        ? 1 : 0);
                break;

            // This default label sits before case 4 but still takes only unmatched types, and its
            // break keeps it from running into case 4.
            default:
                final CommonItemView itemIconView = (CommonItemView) holder.itemView;
                // An icon URL, when present, is used in place of the icon resource id.
                if(TextUtils.isEmpty(model.getIconUrl())) {
                    itemIconView.setBlackTitleWithItemIcon(TextResolver.resolve(model.getTitle()), model.getIconResId());
                } else {
                    itemIconView.setBlackTitleWithItemIcon(TextResolver.resolve(model.getTitle()), model.getIconUrl(), true);
                }
                itemIconView.setLeftIconRadius(WwUtil.dp2px(1.0F));
                itemIconView.setItemIconVisible(true);
                itemIconView.setItemIconEnabled(model.isIconEnabled());
                itemIconView.setRightText(model.getRightText());
                itemIconView.setRedDotVisible(!TextUtils.isEmpty(model.getRedDotId()));
                itemIconView.setBottomDividerType(TextUtils.isEmpty(model.getGroupId())
                        ? 1 : 0);
                break;

            case 4:
                final CommonHighlightItemView highlightItemView = (CommonHighlightItemView) holder.itemView;
                if(TextUtils.isEmpty(model.getIconUrl())) {
                    highlightItemView.setBlackTitleWithItemIcon(TextResolver.resolve(model.getTitle()), model.getIconResId());
                } else {
                    highlightItemView.setBlackTitleWithItemIcon(TextResolver.resolve(model.getTitle()), model.getIconUrl(), AccountInfo.getInstance().isTencent());
                }
                highlightItemView.setLeftIconRadius(WwUtil.dp2px(1.0F));
                highlightItemView.setItemIconVisible(true);
                highlightItemView.setItemIconEnabled(model.isIconEnabled());
                highlightItemView.setRightText(model.getRightText());
                highlightItemView.setRedDotVisible(!TextUtils.isEmpty(model.getRedDotId()));
                highlightItemView.setBottomDividerType(TextUtils.isEmpty(model.getGroupId())
                        ? 1 : 0);
                // Every row bound while highlightEnabled is true flashes. The first delayed reset
                // after 1500 ms turns the flag off for the whole adapter, so rows bound after that
                // stay plain.
                if (model.isHighlight() && highlightEnabled) {
                    highlightItemView.setHighlight(true);
                    BackgroundTasks.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            highlightItemView.setHighlight(false);
                            ItemListAdapter.setHighlightEnabled(ItemListAdapter.this, false);
                        }
                    }, 1500L);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                          int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new RecyclerAdapter.SimpleViewHolder(new CommonItemTextView(
                        getContext()));

                ((CommonItemTextView) holder.itemView).setHeaderStyle();
                break;

            case 2:
                holder = new RecyclerAdapter.SimpleViewHolder(new CommonItemTextView(
                        getContext()));

                ((CommonItemTextView) holder.itemView).setCenterStyle();
                ((CommonItemTextView) holder.itemView).setTextColor(WwUtil
                        .getColor(ColorRes.centerTextColor));
                CheckBoxUtil.setSize(holder.itemView, -1,
                        WwUtil.getDimensionPixelSize(DimenRes3.itemHeight));
            break;

            // Builds a CommonItemView for type 3, for the -1 of a null item and for any other
            // unlisted type.
            default:
                holder = new RecyclerAdapter.SimpleViewHolder(new CommonItemView(
                        getContext()));

                CheckBoxUtil.setSize(holder.itemView, -1,
                        WwUtil.getDimensionPixelSize(DimenRes3.itemHeight));
                ((CommonItemView) holder.itemView).setTitleMaxWidth(WwUtil.dp2px(210.0F));
                ((CommonItemView) holder.itemView).setTitleSingleLine();
                break;

            case 4:
                holder = new RecyclerAdapter.SimpleViewHolder(new CommonHighlightItemView(
                        getContext()));

                CheckBoxUtil.setSize(holder.itemView, -1,
                        WwUtil.getDimensionPixelSize(DimenRes3.itemHeight));
                ((CommonItemView) holder.itemView).setTitleMaxWidth(WwUtil.dp2px(210.0F));
                ((CommonItemView) holder.itemView).setTitleSingleLine();
                break;
        }

        return holder;
    }

    /**
     * Static setter that the delayed Runnable in onBindViewHolder uses to clear the flag on its
     * own adapter.
     */
    public static void setHighlightEnabled(ItemListAdapter adapter, boolean highlightEnabled) {
        adapter.highlightEnabled = highlightEnabled;
    }
}
