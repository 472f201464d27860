/*
 * Reports how many of spanCount grid spans the item at a position occupies.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {

  int getSpanSize(@NonNull GridLayoutManager layoutManager, int position, int spanCount);
}
