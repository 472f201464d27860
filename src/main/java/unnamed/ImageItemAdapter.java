/*
 * Shows a list of Item objects in cells inflated from one shared layout, binding a Drawable or a
 * URL into each cell's PhotoImageView according to the item's type. Each Item subclass sets type
 * in its constructor, and that value also serves as the RecyclerView view type. The adapter itself
 * is the click listener of every cell. onCreateViewHolder tags each root view with its holder, so
 * onClick can recover the position and report the item.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.common.views.PhotoImageView;
import com.tencent.wework.enterprise.apply.R;

import java.util.List;

public class ImageItemAdapter extends RecyclerView.Adapter<ItemViewHolder> implements View.OnClickListener {
    public LayoutInflater inflater;
    public List<Item> items;
    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int viewType, int position, Item item, View view);
    }

    public static class DrawableItem extends Item {
        public Drawable drawable = null;

        public DrawableItem(Drawable drawable) {
            this.drawable = drawable;
            this.type = 1;
        }

        public static Drawable getDrawable(DrawableItem item) {
            return item.drawable;
        }
    }

    public static class Item {
        /**
         * A plain Item keeps type 0; only DrawableItem sets 1 and UrlItem sets 2.
         */
        public int type = 0;
    }

    public static class UrlItem extends Item {
        public String url = null;

        public UrlItem(String url) {
            this.url = url;
            this.type = 2;
        }
    }

    public ImageItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void bindData(List<Item> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Item> list = this.items;
        // A null list, as before the first bindData call, yields no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        List<Item> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.get(i).type;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof ItemViewHolder) {
            // getAdapterPosition accounts for pending adapter changes, so the reported item comes
            // from the current list rather than from the position at bind time.
            int adapterPosition = ((ItemViewHolder) tag).getAdapterPosition();
            if (this.listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                this.listener.onItemClick(getItemViewType(adapterPosition), adapterPosition, this.items.get(adapterPosition), view);
            }
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        int type = this.items.get(i).type;
        // Each branch checks the item's class as well as its type, and binds nothing when the two
        // do not agree or the type is 0.
        if (type != 1) {
            if (type == 2 && (this.items.get(i) instanceof UrlItem)) {
                UrlItem urlItem = (UrlItem) this.items.get(i);
                ((PhotoImageView) itemViewHolder.getView(R.id.photo)).setImage(urlItem.url);
                // 8 is View.GONE, so the name view is hidden and takes no space for both URL and
                // drawable items.
                itemViewHolder.getView(R.id.name).setVisibility(8);
                return;
            }
            return;
        }
        if (this.items.get(i) instanceof DrawableItem) {
            ((PhotoImageView) itemViewHolder.getView(R.id.photo)).setImageDrawable(DrawableItem.getDrawable((DrawableItem) this.items.get(i)));
            itemViewHolder.getView(R.id.name).setVisibility(8);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = this.inflater.inflate(R.layout.photo_grid_item_view, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(viewInflate);
        // The tag is how onClick finds the holder; a single listener instance, the adapter, serves
        // all cells.
        viewInflate.setTag(itemViewHolder);
        viewInflate.setOnClickListener(this);
        return itemViewHolder;
    }
}
