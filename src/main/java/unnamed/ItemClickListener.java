package unnamed;

import android.view.View;

/** Hears taps on a RecyclerAdapter's rows: the row, its type, the row's view and the view tapped in it. */
public interface ItemClickListener {
    void onItemClick(int position, int type, View v, View clickView, RecyclerHolder holder);

    boolean onItemLongClick(int position, int type, View v, View clickView, RecyclerHolder holder);
}
