/*
 * Declares what a message list view offers: adapter, item count and lookup, emptiness check,
 * listener, reload and data-change notification.
 */
package unnamed;

import android.widget.ListAdapter;

import com.tencent.wework.msg.api.IMsgItem;

public abstract interface MessageListAdapterView
{
    public abstract boolean isEmpty();

    public abstract ListAdapter getAdapter();

    public abstract int getCount();

    public abstract IMsgItem getItem(int position);

    public abstract void setListener(MessageListListener listener);

    public abstract void reload();

    public abstract void notifyDataSetChanged();
}
