package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wework.msg.api.IMsgItem;

/** A list row's holder that finds its child views by id, keeping those asked for with caching. */
public class MessageViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    private final SparseArray<View> views = new SparseArray<>();

    public MessageViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public View getView(int id, boolean cache) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (cache && view != null) {
                views.put(id, view);
            }
        }
        return view;
    }

    public View getView(int id) {
        return getView(id, true);
    }

    public void setVisible(int id, boolean visible) {
        View view = getView(id, true);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether the child takes taps itself, or leaves them to the row. */
    public void setChildClickable(int id, boolean clickable) {
        View view = getView(id, true);
        if (view != null) {
            view.setClickable(clickable);
        }
    }

    /** The row now shows the message (of the parent message it stands in): its view is tagged with it, as the chat's rows tag a sub-message's view. */
    public void bindMessage(IMsgItem parent, IMsgItem message, int extraFlags) {
        itemView.setTag(message);
    }
}
