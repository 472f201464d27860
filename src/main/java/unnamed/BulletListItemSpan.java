/*
 * A text span that reserves a leading margin and draws a filled circle glyph on the first line of
 * its paragraph. The glyph's size depends on the bullet level and is scaled by the theme. When a
 * line holds a loaded image span, the image span is also allowed to set the line's font metrics,
 * so the line can grow to fit the image. bulletPaint is reused on every draw: it is reset from the
 * line's paint each time and then styled.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;

import com.tencent.wework.common.utils.WwUtil;

public class BulletListItemSpan implements LeadingMarginSpan, LineHeightSpan {
    public static final boolean NOUGAT_BUG = 24 == Build.VERSION.SDK_INT || 25 == Build.VERSION.SDK_INT;
    public final Paint bulletPaint = PaintFactory.newPaint();
    public boolean enabled = true;
    public final int gapPx = WwUtil.dp2px(2.0f);
    public final int index;
    public final int bulletLevel;
    public RichTextTheme theme;
    public final float[] sizes;

    public BulletListItemSpan(RichTextTheme theme, int index, int bulletLevel) {
        this.theme = theme;
        this.index = index;
        this.bulletLevel = bulletLevel;
        this.sizes = theme.getSizes();
    }

    public final float getBulletWidth() {
        float[] sizes = this.sizes;
        // With fewer than two theme sizes, the width falls back to 20sp; in both cases the theme
        // scales it.
        if (sizes == null || sizes.length <= 1) {
            return this.theme.scale(WwUtil.sp2px(20.0f));
        }
        return this.theme.scale(sizes[1]);
    }

    @Override // android.text.style.LineHeightSpan
    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fontMetrics) {
        if (text instanceof Spannable) {
            RichImageSpan[] imageSpans = (RichImageSpan[]) ((Spannable) text).getSpans(start, end, RichImageSpan.class);
            // Only the first image span on the line is used, and only once its image has loaded.
            // The fontMetrics object is passed to its getSize so the span can adjust the line's
            // metrics.
            if (!WwUtil.isEmptyArray(imageSpans) && imageSpans[0].getImage() != null && imageSpans[0].getImage().isLoaded()) {
                imageSpans[0].getSize(this.bulletPaint, text, 0, 0, fontMetrics);
                Logger2.debug("BulletListItemSpan", "chooseHeight has imagespan");
            }
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Drawing happens only on a paragraph's first line, and only when isSpanStart reports that
        // this span begins there, so wrapped lines get the margin but no bullet.
        if (first && LeadingMarginUtils.isSpanStart(start, text, this)) {
            this.bulletPaint.set(paint);
            this.theme.applyTo(this.bulletPaint);
            // Saving the canvas and restoring it in finally puts the canvas state back even if
            // drawing throws.
            int count = canvas.save();
            try {
                this.bulletPaint.setStyle(Paint.Style.FILL);
                // Text sizes by level: 1 gets 11dp, 2 gets 10dp, 3 gets 9dp, 5 and 6 get 6dp, and
                // every other level, 4 included, gets 7dp.
                if (this.bulletLevel == 1) {
                    this.bulletPaint.setTextSize(this.theme.scale(WwUtil.dp2px(11.0f)));
                } else if (this.bulletLevel == 2) {
                    this.bulletPaint.setTextSize(this.theme.scale(WwUtil.dp2px(10.0f)));
                } else if (this.bulletLevel == 3) {
                    this.bulletPaint.setTextSize(this.theme.scale(WwUtil.dp2px(9.0f)));
                } else if (this.bulletLevel == 5 || this.bulletLevel == 6) {
                    this.bulletPaint.setTextSize(this.theme.scale(WwUtil.dp2px(6.0f)));
                } else {
                    this.bulletPaint.setTextSize(this.theme.scale(WwUtil.dp2px(7.0f)));
                }
                Rect bounds = new Rect();
                this.bulletPaint.getTextBounds("●", 0, 1, bounds);
                canvas.drawText("●", x + WwUtil.dp2px(2.0f), getBaselineY(top, bottom, this.bulletPaint), this.bulletPaint);
            } finally {
                canvas.restoreToCount(count);
            }
        }
    }

    public final float getBaselineY(int top, int bottom, Paint paint) {
        // Centers the glyph vertically. It takes the line's midpoint, subtracts half of descent
        // plus ascent (ascent is negative), then raises the result 2 more pixels and truncates it.
        // Example: top 0, bottom 40, ascent -10, descent 2 gives 20 - (-4 + 2) = 22.
        return (int) ((top + (((bottom - top) * 1.0f) / 2.0f)) - (((paint.descent() + paint.ascent()) / 2.0f) + 2.0f));
    }

    @Override // android.text.style.LeadingMarginSpan
    public int getLeadingMargin(boolean first) {
        // Every line of the paragraph gets the same margin: the bullet width plus 4dp.
        return (int) (getBulletWidth() + WwUtil.dp2px(4.0f));
    }
}
