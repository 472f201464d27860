/*
 * Draws a reply-row placeholder: a rounded square where the avatar goes, then grey bars standing
 * in for text lines, at a fixed height. Border settings received through BorderConfigurable are
 * passed to ReplyHolderRenderer, which draws on top of the bars.
 */
package com.tencent.wework.colleague.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.colleague.R;
import com.tencent.wework.common.utils.WwUtil;

import unnamed.BorderConfigurable;
import unnamed.ColorResolver;
import unnamed.ReplyHolderRenderer;

public class ReplyHolderView
  extends View
  implements BorderConfigurable
{
  public ReplyHolderRenderer renderer;
  public RectF bounds = new RectF();
  public int height;
  public int avatarSize;
  public int cornerRadius;
  public int barHeight;
  public int barSpacing;
  public int firstBarWidth;
  public int lastBarWidth;
  public int indent;
  /**
   * With 2, the view draws three bars: a short first bar, one full-width middle bar and a short
   * last bar.
   */
  public int lineCount;
  public Paint paint;
  
  public ReplyHolderView(Context paramContext)
  {
    this(paramContext, null);
  }
  
  public ReplyHolderView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    
    this.paint = new Paint();
    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setAntiAlias(true);
    this.paint.setColor(-920843);
    
    // Content height in pixels. onMeasure adds top and bottom padding to it.
    this.height = WwUtil.dpToPx(paramContext, 60);
    this.avatarSize = getResources().getDimensionPixelSize(R.dimen.detail_avatar_size);
    this.cornerRadius = getResources().getDimensionPixelSize(R.dimen.conversation_photo_image_corner_radius);
    this.barHeight = WwUtil.dpToPx(paramContext, 11);
    this.barSpacing = WwUtil.dpToPx(paramContext, 13);
    this.firstBarWidth = WwUtil.dpToPx(paramContext, 84);
    this.lastBarWidth = WwUtil.dpToPx(paramContext, 70);
    this.indent = WwUtil.dpToPx(paramContext, 11);
    this.lineCount = 2;
    this.renderer = new ReplyHolderRenderer(paramContext);
    
    setBackgroundColor(ColorResolver.resolve(paramContext, R.color.qmui_config_color_white));
    int topPadding = WwUtil.dpToPx(paramContext, 16);
    int spacing = getResources().getDimensionPixelSize(R.dimen.common_content_spacing);
    // Top padding is 16dp, while the other sides use the shared content spacing.
    setPadding(spacing, topPadding, spacing, spacing);
  }
  
  @Override
  public void onDraw(Canvas paramCanvas)
  {
    super.onDraw(paramCanvas);
    
    // Placeholder: a rounded avatar followed by grey text bars
    int paddingTop = getPaddingTop();
    int paddingLeft = getPaddingLeft();
    int right = getWidth() - getPaddingRight();
    
    // The avatar is a square of avatarSize pixels at the top-left padding corner.
    this.bounds.set(paddingLeft, paddingTop, this.avatarSize + paddingLeft, this.avatarSize + paddingTop);
    paramCanvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.paint);
    
    // The bars start one indent to the right of the avatar.
    int barLeft = paddingLeft + (this.avatarSize + this.indent);
    float left = barLeft;
    float top = paddingTop;
    paramCanvas.drawRect(left, top, barLeft + this.firstBarWidth, this.barHeight + paddingTop, this.paint);
    
    // Each bar is one barHeight plus barSpacing below the last. In dp, with 16 top padding, 11 bar
    // height and 13 spacing, the bars start at 16, 40 and 64, so the last one ends at 75, just
    // inside the 60dp content height.
    int y = paddingTop + (this.barHeight + this.barSpacing);
    for (int i = 0; i < this.lineCount - 1; i++)
    {
      paramCanvas.drawRect(left, y, right, this.barHeight + y, this.paint);
      y += this.barHeight + this.barSpacing;
    }
    paramCanvas.drawRect(left, y, barLeft + this.lastBarWidth, y + this.barHeight, this.paint);
    
    // Drawn last so borders sit above the placeholder shapes.
    this.renderer.draw(paramCanvas, getWidth(), getHeight());
  }
  
  @Override
  public void onMeasure(int paramInt1, int paramInt2)
  {
    // 1073741824 is MeasureSpec.EXACTLY, so the height is always height plus vertical padding
    // while the width follows the parent's spec.
    super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(this.height + getPaddingBottom() + getPaddingTop(), 1073741824));
  }
  
  @Override
  public void setBorderConfig(int paramInt1, int paramInt2, int paramInt3, int paramInt4, boolean paramBoolean1, boolean paramBoolean2)
  {
    // invalidate makes the new border settings show at the next draw.
    this.renderer.setBorderConfig(paramInt1, paramInt2, paramInt3, paramInt4, paramBoolean1, paramBoolean2);
    invalidate();
  }
  
  @Override
  public void setSize(int paramInt1, int paramInt2)
  {
    this.renderer.setSize(paramInt1, paramInt2);
    invalidate();
  }
}
