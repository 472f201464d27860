package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tencent.pb.collectionfile.myfile.controller.SelectableItem;
import com.tencent.wework.common.views.CircleProgressView;

/** Told when a cell of the picture grid is checked or unchecked, with the cell's views; isMaxSelectItem: the pick is full. */
public interface SelectListener {
    void onSelectChanged(SelectableItem selectableItem, boolean isChecked, CircleProgressView progressView, ImageView overlayView,
                         CheckBox checkBox, ProgressBar loadingBar, View titleView, boolean isMaxSelectItem);
}
