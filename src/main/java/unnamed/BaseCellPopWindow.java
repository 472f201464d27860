package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.tencent.wework.common.list.datalist.celldata.CustomViewCellData;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup over a screen that lists cells in a scrolling column: the cells set on it (its head),
 * then the rows that buildCells makes. It opens at the bottom of the screen.
 */
public abstract class BaseCellPopWindow {
    private final Activity activity;
    private final List<CellData> cells = new ArrayList<>();
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private boolean outsideTouchable;
    private PopupWindow popupWindow;

    public BaseCellPopWindow(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setCells(List<CellData> cells) {
        this.cells.clear();
        this.cells.addAll(cells);
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    /** The rows under the head. */
    public abstract List<CellData> buildCells();

    public PopupWindow createPopupWindow() {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        List<CellData> all = new ArrayList<>(cells);
        all.addAll(buildCells());
        for (CellData cell : all) {
            View view = cell instanceof CustomViewCellData ? ((CustomViewCellData) cell).getContentView() : null;
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                column.addView(view);
            }
        }
        ScrollView content = new ScrollView(activity);
        content.addView(column);
        PopupWindow window = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(outsideTouchable);
        return window;
    }

    public void show() {
        popupWindow = createPopupWindow();
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
