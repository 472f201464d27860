package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches a paging message list's touches: when a touch on it ends and its host pages, the host is
 * asked to check for the next page (a fling or drag that stops near the end loads more).
 */
public class RecyclerItemClickHelper extends RecyclerView.SimpleOnItemTouchListener {
    private final MessageListHost host;

    public RecyclerItemClickHelper(Context context, RecyclerView recyclerView, MessageListHost host) {
        this.host = host;
        recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && host.enableLoadMore()) {
            host.checkLoadMore();
        }
        return false;
    }
}
