package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/** The mail screens' base for pager adapters: the pager's own adapter, whose pages the subclasses make. */
public abstract class PageAdapter extends PagerAdapter {
}
