package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.bottombar.IMultiSelectData;

/**
 * A holder of the multi-select bar's list of picked entries: bindData shows one entry; a click on
 * it reports the entry's position to the list's listener.
 */
public abstract class MultiSelectViewHolder extends RecyclerView.ViewHolder {
    public OnItemClickListener itemClickListener;

    public MultiSelectViewHolder(View view) {
        super(view);
    }

    public abstract void bindData(IMultiSelectData data);

    public void performItemClick() {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
