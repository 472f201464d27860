package com.tencent.wework.common.views.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.crec.wxwork.R;

import unnamed.FloatItem;
import unnamed.ResUtil;

/**
 * The float window's strip of petals: one icon per page kept in the window. A strip that already
 * shows the same pages is left as it is unless an update is forced.
 */
public class FloatPetalLayout extends LinearLayout {
    private final List<FloatItem> items = new ArrayList<>();
    private boolean forceUpdate;

    public FloatPetalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** addBtnIcon: each page gets its icon button in the strip; otherwise only the pages are kept. */
    public void setData(List<FloatItem> list, boolean addBtnIcon) {
        if (!forceUpdate && items.equals(list) && getChildCount() == (addBtnIcon ? items.size() : 0)) {
            return;
        }
        forceUpdate = false;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        removeAllViews();
        if (addBtnIcon) {
            for (FloatItem item : items) {
                addPetal(item);
            }
        }
    }

    private void addPetal(FloatItem item) {
        ImageView petal = new ImageView(getContext());
        petal.setImageResource(R.drawable.float_petal_icon);
        petal.setContentDescription(item.title);
        int size = ResUtil.dp2px(28);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = params.rightMargin = ResUtil.dp2px(2);
        addView(petal, params);
    }

    public void setRemoveView(FloatItem removeView) {
        int index = items.indexOf(removeView);
        if (index >= 0) {
            items.remove(index);
            if (index < getChildCount()) {
                removeViewAt(index);
            }
        }
    }

    public void setForceUpdate(boolean normal) {
        forceUpdate = normal;
    }

    public void clearItems() {
        items.clear();
        removeAllViews();
    }

    public List<FloatItem> getCurrentData() {
        return new ArrayList<>(items);
    }
}
