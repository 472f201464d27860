package com.tencent.qqmail.utilities.uitableview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wework.common.views.CommonSwitchView;

/** One row of a settings table: its title, its detail (or a loading mark until the detail comes), and a switch at its right end when it has one. */
public class UITableItemView extends LinearLayout {

    public interface OnCheckListener {
        void onCheck(boolean checked);
    }

    private final TextView titleView;
    private TextView detailView;
    private ProgressBar loadingView;
    private boolean checked;
    private OnCheckListener onCheckListener;

    public UITableItemView(Context context, String title) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setText(title);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public TextView getTitlePanel() {
        return titleView;
    }

    /** The detail after the title, made on first use. */
    public TextView getDetailView() {
        if (detailView == null) {
            detailView = new TextView(getContext());
            detailView.setVisibility(GONE);
            addView(detailView, 1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return detailView;
    }

    /** Shows the detail in place of the loading mark. */
    public void setDetail(String detail) {
        if (loadingView != null) {
            removeView(loadingView);
            loadingView = null;
        }
        getDetailView().setText(detail);
        refreshDetail();
    }

    /** Shows the detail view only while it has text. */
    public void refreshDetail() {
        getDetailView().setVisibility(detailView.getText().length() > 0 ? VISIBLE : GONE);
    }

    /** A loading mark until setDetail. */
    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            int size = (int) (20 * getResources().getDisplayMetrics().density);
            addView(loadingView, indexOfChild(getDetailView()), new LayoutParams(size, size));
        }
    }

    public void setTitleColor(int colorRes) {
        titleView.setTextColor(getResources().getColor(colorRes, null));
    }

    public void setSwitchView(CommonSwitchView switchView) {
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Hears each change of the row's checked state (its switch follows it). */
    public void setOnCheckListener(OnCheckListener listener) {
        onCheckListener = listener;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (onCheckListener != null) {
            onCheckListener.onCheck(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }
}
