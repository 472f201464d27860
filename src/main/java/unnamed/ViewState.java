/*
 * Mutable holder for a start index and an end index, both starting at 0, and an optional tag.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ViewState {
	public int startIndex = 0;
	public int endIndex = 0;
	@Nullable
	public Object tag;

	public ViewState() {
	}
}
