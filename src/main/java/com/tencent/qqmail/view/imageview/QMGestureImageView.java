package com.tencent.qqmail.view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The picture view of the mail image pager; it is told the shown bitmap's real size. */
public class QMGestureImageView extends ImageView {
    private int realW;
    private int realH;

    public QMGestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRealW(int realW) {
        this.realW = realW;
    }

    public void setRealH(int realH) {
        this.realH = realH;
    }
}
