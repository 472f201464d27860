package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list's adapter over its items: the rows are the items in order, each row's view made by the subclass. */
public abstract class BaseListItemAdapter<T> extends BaseAdapter {
    protected final List<T> mItems = new ArrayList<>();

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
