package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.controller.AddMemberConfirmDetailFooterView;
import com.tencent.wework.msg.controller.AddMemberConfirmDetailGridView;
import com.tencent.wework.msg.controller.AddMemberConfirmDetailHeaderView;

/**
 * Shows one list built from three kinds of rows: a header for item type 1, a footer for type 2,
 * and a grid row for every other type.
 */
public class AddMemberConfirmDetailAdapter extends BaseRecyclerAdapter<AddMemberConfirmDetailItem> {
    public AddMemberConfirmDetailAdapter(Context c) {
        super(c);
    }

    @Override
    public int getItemViewType(int i) {
        // The view type is the item's own type, so onCreateViewHolder and onBindViewHolder must
        // map the same numbers to the same view classes, or the casts below fail.
        return getItem(i).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddMemberConfirmDetailItem item = getItem(position);
        // Each cast matches the view that onCreateViewHolder builds for that type, for example
        // type 2 gives a FooterView.
        switch (item.getType()) {
            case 1:
                WwUtil.checkNotNull(holder.itemView);
                ((AddMemberConfirmDetailHeaderView) holder.itemView).setItem(item);
                break;
            case 2:
                WwUtil.checkNotNull(holder.itemView);
                ((AddMemberConfirmDetailFooterView) holder.itemView).setItem(item);
                break;
            default:
                WwUtil.checkNotNull(holder.itemView);
                ((AddMemberConfirmDetailGridView) holder.itemView).setItem(item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new BaseRecyclerAdapter.ViewHolder(new AddMemberConfirmDetailHeaderView(getContext()));
            case 2:
                return new BaseRecyclerAdapter.ViewHolder(new AddMemberConfirmDetailFooterView(getContext()));
            default:
                // Any type other than 1 or 2, including 0 or an unexpected value, gets a grid
                // view; this matches the default branch used when binding.
                return new BaseRecyclerAdapter.ViewHolder(new AddMemberConfirmDetailGridView(getContext()));
        }
    }
}
