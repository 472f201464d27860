package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.tencent.wework.colleague.R;

/** Draws a row's top and bottom border lines, with the insets, thickness and visibility a BorderConfigurable row is given. */
public class ReplyHolderRenderer {
    private final Paint paint = new Paint();
    private int topLeftInset;
    private int topRightInset;
    private int bottomLeftInset;
    private int bottomRightInset;
    private boolean drawTop;
    private boolean drawBottom;
    private int topSize = 1;
    private int bottomSize = 1;

    public ReplyHolderRenderer(Context context) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorResolver.resolve(context, R.color.common_divider_gray_color));
    }

    public void setBorderConfig(int topLeftInset, int topRightInset, int bottomLeftInset, int bottomRightInset,
                                boolean drawTop, boolean drawBottom) {
        this.topLeftInset = topLeftInset;
        this.topRightInset = topRightInset;
        this.bottomLeftInset = bottomLeftInset;
        this.bottomRightInset = bottomRightInset;
        this.drawTop = drawTop;
        this.drawBottom = drawBottom;
    }

    public void setSize(int topSize, int bottomSize) {
        this.topSize = topSize;
        this.bottomSize = bottomSize;
    }

    public void draw(Canvas canvas, int width, int height) {
        if (drawTop) {
            canvas.drawRect(topLeftInset, 0, width - topRightInset, topSize, paint);
        }
        if (drawBottom) {
            canvas.drawRect(bottomLeftInset, height - bottomSize, width - bottomRightInset, height, paint);
        }
    }
}
