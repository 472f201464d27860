package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** The click listener that generated view bindings attach: ButterKnife's, which drops a second tap in the same frame. */
public abstract class ClickListener extends DebouncingOnClickListener {
}
