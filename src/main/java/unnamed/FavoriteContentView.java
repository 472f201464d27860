package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One kind of favourite's content on its detail page (MyFavoriteItemDetailFragment): its layout
 * takes the page's content area, then shows the favourite.
 */
public abstract class FavoriteContentView {
    protected final Context context;
    protected View rootView;

    public FavoriteContentView(Context context) {
        this.context = context;
    }

    public void inflate(LayoutInflater inflater, int layoutRes, ViewGroup container) {
        container.removeAllViews();
        rootView = inflater.inflate(layoutRes, container, false);
        container.addView(rootView);
    }

    public abstract void bindData(MessageItem2 item);

    /** What the content holds on to goes with the page's view. */
    public void release() {
    }

    protected static String text(byte[] bytes) {
        return StringUtil.bytesToStringOrEmpty(bytes);
    }
}
