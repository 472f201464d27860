package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.wework.common.views.WaterMaskImageView;

/** A vertical page root that tiles the corp's watermark text over its content once it is given one. */
public class TextWatermarkLayout extends LinearLayout implements WatermarkLayout.TextWatermarkHost {
    private WaterMaskImageView waterMask;

    public TextWatermarkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void setTextWaterMaskSeq(CharSequence[][] seq, Object extra) {
        waterMask = WaterMaskImageView.forTexts(waterMask, getContext(), seq);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        WaterMaskImageView mark = waterMask;
        if (mark != null) {
            mark.drawOver(this, canvas);
        }
    }
}
