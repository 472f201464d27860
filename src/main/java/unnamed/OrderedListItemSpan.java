/*
 * Text span that draws an ordered-list marker string in the leading margin of its paragraph and
 * reserves room for it. The margin width comes from the FontScaler's size table rather than from
 * the marker text, while the marker is drawn with a copy of the line's paint whose size depends on
 * level. measureSpans fills measuredWidth for every such span found in a text using the TextView's
 * paint, and chooseHeight lets a loaded LazyImageSpan on the line set that line's font metrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;

public class OrderedListItemSpan implements LeadingMarginSpan, LineHeightSpan {
    public final String tag = "OrderedListItemSpan";

    /**
     * 绘制序号用的画笔
     */
    public final Paint paint = PaintPool.obtain();

    public final FontScaler scaler;
    public final String text;
    public final int level;

    public final int leadingMargin = WwUtil.dp2px(2.0F);

    public int measuredWidth;
    /**
     * Size table taken once from the scaler at construction; only index 1 is used here.
     */
    public final float[] sizes;
    public boolean enabled = true;

    public OrderedListItemSpan(FontScaler scaler, String text, int level) {
        this.scaler = scaler;
        this.text = text;
        this.level = level;
        sizes = scaler.getSizes();
    }

    /**
     * 预先测量文本中各个序号 span 的文字宽度
     */
    public static void measureSpans(TextView textView, CharSequence content) {
        if (!(content instanceof Spanned)) {
            return;
        }

        Spanned spanned = (Spanned) content;
        OrderedListItemSpan[] spans = spanned.getSpans(0, content.length(), OrderedListItemSpan.class);
        if (spans != null) {
            TextPaint textPaint = textView.getPaint();
            for (OrderedListItemSpan span : spans) {
                // Adding 0.5 before the int cast rounds a positive width to nearest, e.g. 11.6
                // becomes 12 and 11.4 becomes 11.
                span.measuredWidth = (int) (textPaint.measureText(span.text) + 0.5F);
            }
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The first flag is ignored, so wrapped lines get the same indent as the marker line and
        // the text stays aligned; the result is the marker width plus a 4dp gap.
        return (int) (getMarkerWidth() + WwUtil.dp2px(4.0F));
    }

    /**
     * 获取marker宽度
     *
     * @return marker宽度
     */
    public final float getMarkerWidth() {
        // A missing table or one with fewer than two entries falls back to 20sp, scaled.
        if (null == sizes || sizes.length <= 1) {
            return scaler.scale(WwUtil.sp2px(20.0F));
        }
        return scaler.scale(sizes[1]);
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint,
                                  int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        // first marks the first line of each paragraph; the next check narrows that to the line
        // where this span starts, so the marker is drawn once.
        if (!first) {
            return;
        }

        if (!SpanLineUtils.isSpanStartLine(start, text, this)) {
            return;
        }

        // 初始化绘制字符的画笔
        this.paint.set(paint);
        // Copying the line's paint keeps its color and typeface; only this span's own paint is
        // changed, so the paint passed in stays untouched.
        scaler.apply(this.paint);

        // Sizes by level: 1 gives 20dp, 2 gives 18dp, 3 gives 17dp, 4 gives 16dp, 6 gives 14dp,
        // and any other value, including 5 and -1, gives 15dp, each passed through the scaler.
        if (this.level == 1) {
            this.paint.setTextSize(scaler.scale(WwUtil.dp2px(20.0F)));
        } else if (this.level == 2) {
            this.paint.setTextSize(scaler.scale(WwUtil.dp2px(18.0F)));
        } else if (this.level == 3) {
            this.paint.setTextSize(scaler.scale(WwUtil.dp2px(17.0F)));
        } else if (this.level == 4) {
            this.paint.setTextSize(scaler.scale(WwUtil.dp2px(16.0F)));
        } else if (this.level == 6) {
            this.paint.setTextSize(scaler.scale(WwUtil.dp2px(14.0F)));
        } else {
            this.paint.setTextSize(scaler.scale(WwUtil.dp2px(15.0F)));
        }

        // Every level except -1 is drawn bold.
        if (this.level != -1) {
            this.paint.setFakeBoldText(true);
        }

        // Drawn at the margin's start x on the line's baseline.
        canvas.drawText(this.text, x, baseline, this.paint);
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fm) {
        // Lets the first LazyImageSpan on the line, once its image is loaded, adjust fm through
        // getSize so the line is tall enough for the image; otherwise the metrics stay as the
        // layout computed them.
        if (text instanceof Spannable) {
            LazyImageSpan[] spans = ((Spannable) text).getSpans(start, end, LazyImageSpan.class);
            if (!WwUtil.isEmptyArray(spans)) {
                if (null != spans[0].getImage() && spans[0].getImage().isLoaded()) {
                    spans[0].getSize(paint, text, 0, 0, fm);
                    Logger2.logMessage("OrderedListItemSpan", "chooseHeight has imagespan");
                }
            }
        }
    }

}
