/*
 * Cue with an extra integer sortOrder; its natural ordering puts a higher sortOrder first.
 */
package unnamed;

import android.text.Layout;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.text.Cue;

public final class PositionedCue extends Cue implements Comparable<PositionedCue> {

  /**
   * The cue's sort order.
   */
  public final int sortOrder;

  /**
   * @param sortOrder The cue's sort order.
   */
  public PositionedCue(CharSequence text, Layout.Alignment textAlignment, float line,
      int lineType, int lineAnchor, float position, int positionAnchor,
      float size, boolean windowColorSet, int windowColor, int sortOrder) {
    super(text, textAlignment, line, lineType, lineAnchor, position, positionAnchor,
        size, windowColorSet, windowColor);
    this.sortOrder = sortOrder;
  }

  @Override
  public int compareTo(@NonNull PositionedCue other) {
    // Example: this.sortOrder 5 against other.sortOrder 2 returns -1, so the cue with 5 comes
    // first in a sort, giving descending order.
    return other.sortOrder < this.sortOrder ? -1 : other.sortOrder > this.sortOrder ? 1 : 0;
  }

}
