package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.choosecontact.api.ICommonChooseItemData;

/**
 * A row of a contact chooser's list: bind shows one chosen or choosable item; a click on the row
 * reports the row's position to the list's listener.
 */
public abstract class ContactItemViewHolder extends RecyclerView.ViewHolder {
    public OnItemClickListener itemClickListener;

    public ContactItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(ICommonChooseItemData data);

    public void onItemClick() {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
