/*
 * A row of page dots for the message panel. setPageCount rebuilds one ImageView per page inside
 * the inflated container and marks page 0 active. setActiveIndex repaints every dot with the
 * inactive resource and then the chosen one with the active resource. setIndicatorBgRes only
 * stores new resources, which take effect on the next repaint.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.wework.common.utils.WwUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenIds;
import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class MsgPanelPageIndicatorView extends FrameLayout {

    /********************  view**************************/
    public LinearLayout indicatorContainer;

    /**** 游标资源, 未选中和选中的 */
    public int inactiveRes = DrawableRes.page_indicator_inactive;
    public int activeRes = DrawableRes.page_indicator_active;

    public int pageCount = 0;
    public List<ImageView> indicatorViews = new ArrayList<ImageView>();

    /***********************  API **************************/
    public MsgPanelPageIndicatorView(Context context) {
        super(context);

        initView();
    }

    public MsgPanelPageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public MsgPanelPageIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(LayoutIds.msg_panel_page_indicator, this);

        indicatorContainer = (LinearLayout) findViewById(ViewIds.page_indicator_container);
    }

    /**
     * Already drawn dots keep their old images until setActiveIndex or setPageCount runs again.
     */
    public void setIndicatorBgRes(int inactiveRes, int activeRes) {
        this.inactiveRes = inactiveRes;
        this.activeRes = activeRes;
    }

    public void setPageCount(int count) {
        pageCount = count;

        // The list and the container are cleared together so indices in indicatorViews match the
        // child views.
        indicatorViews.clear();
        indicatorContainer.removeAllViews();

        if (pageCount > 0) {
            for (int i = 0; i < pageCount; i++) {
                ImageView indicatorView = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        WwUtil.getDimensionPixelSize2(DimenIds.page_indicator_size), WwUtil.getDimensionPixelSize2(DimenIds.page_indicator_size));
                // Spacing is a left margin on every dot after the first, so three pages give two
                // gaps.
                if (i > 0) {
                    params.leftMargin = WwUtil.getDimensionPixelSize2(DimenIds.page_indicator_spacing);
                }
                indicatorView.setLayoutParams(params);
                indicatorContainer.addView(indicatorView);
                indicatorViews.add(indicatorView);
            }
        }

        // With a count of 0 or less there are no dots, and setActiveIndex(0) then finds 0 > -1 and
        // does nothing.
        setActiveIndex(0);
    }

    public void setActiveIndex(int index) {
        for (ImageView view : indicatorViews) {
            view.setImageResource(inactiveRes);
        }

        // An index past the last dot leaves all dots inactive. For example, with 3 dots and index
        // 3, the check 3 <= 2 fails.
        if (index <= indicatorViews.size() - 1) {
            indicatorViews.get(index).setImageResource(activeRes);
        }
    }
}
