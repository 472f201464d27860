/*
 * Lays out and draws a jlatexmath box of evenly spaced vertical bars, optionally crossed by a
 * horizontal line at half height. The constructor fixes the box metrics from the bar count, bar
 * width and gap. draw then strokes each bar as a line as thick as the bar, and restores the
 * caller's transform and stroke at the end.
 */
package unnamed;

import org.scilab.forge.jlatexmath.Box;

import ru.noties.jlatexmath.awt.BasicStroke;
import ru.noties.jlatexmath.awt.Graphics2D;
import ru.noties.jlatexmath.awt.Stroke;
import ru.noties.jlatexmath.awt.geom.AffineTransform;
import ru.noties.jlatexmath.awt.geom.Line2D;

public class BarSeries extends Box {

  public int barCount;
  public boolean hasBaseline;
  public float gap;
  public float barWidth;

  public BarSeries(int barCount, float basey, float barWidth, float gap, boolean withBaseline) {
    this.barCount = barCount;
    // Each bar takes barWidth plus gap, with one extra gap at each end: 3 bars of width 2 with gap
    // 1 give 3*3+2 = 11.
    width = barCount * (barWidth + gap) + 2 * gap;
    height = basey;
    depth = 0;

    hasBaseline = withBaseline;
    this.gap = gap;
    this.barWidth = barWidth;
  }

  public void draw(Graphics2D context, float x, float y) {
    final AffineTransform cur = context.getTransform();
    final Stroke state = context.getStroke();

    double shr_x = cur.getScaleX();
    double shr_y = cur.getScaleY();
    if (shr_x == shr_y) {
      // only invert the shrink if x/y has the same shrink
      AffineTransform invert = cur.clone();
      // From here on drawing is in device units, so every coordinate below is multiplied by shr_x.
      invert.scale(1 / shr_x, 1 / shr_y);
      context.setTransform(invert);
    } else {
      // the transform is kept, so coordinates are not scaled by hand
      shr_x = 1;
    }
    final float baseY = y;
    context.setStroke(new BasicStroke((float) (barWidth * shr_x), 0, 0));

    float hw = barWidth / 2.0f;
    Line2D.Float path = new Line2D.Float();
    int grp_width = (int) Math.round((barWidth + gap) * shr_x);
    x += gap;

    // With scale 1, x = 0, width 2 and gap 1, lx starts at 1.5, bar centres fall at 2.5, 5.5 and
    // 8.5, and lx ends at 10.5.
    float lx = (float) (x * shr_x + gap / 2.0f * shr_x);
    for (int i = 0; i < barCount; ++i, lx += grp_width) {
      double left = lx + hw * shr_x;
      float top = y - height;
      path.setLine(left, ((double) top) * shr_x, left, ((double) baseY) * shr_x);
      context.draw(path);
    }

    if (hasBaseline) {
      // 画基线
      path.setLine(x * shr_x, ((double) (baseY - height / 2.0f)) * shr_x, (double) (lx - gap * shr_x / 2.0), ((double) (baseY - height / 2.0f)) * shr_x);
      context.draw(path);
    }

    context.setTransform(cur);
    context.setStroke(state);
  }

  @Override
  public int getLastFontId() {
    return -1;
  }
}
