package unnamed;

import android.view.View;

/**
 * A click on a view: the view, its row among the visible rows, whether it was a long click, and its path
 * from the window's root (ClickEventTracker tracks it).
 */
public class ClickEvent {
    public View view;
    public int position;
    public boolean longClick;
    public String viewPath;

    public void setView(View view) {
        this.view = view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLongClick(boolean longClick) {
        this.longClick = longClick;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath;
    }
}
