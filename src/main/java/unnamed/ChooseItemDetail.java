package unnamed;

/**
 * What a row of a choose page shows beside its data: id, icon, flags, headers and hints, and whether it
 * can be picked, seen and clicked. ChooseItem is the row with its contact item.
 */
public class ChooseItemDetail {
    protected long itemId;
    protected int iconResId;
    protected int flag;
    protected int emptyStateRes;
    protected boolean selectable = true;
    protected boolean visible = true;
    protected boolean clickable = true;
    protected CharSequence highlightText;
    protected CharSequence headerTitle;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getEmptyStateRes() {
        return emptyStateRes;
    }

    public void setEmptyStateRes(int emptyStateRes) {
        this.emptyStateRes = emptyStateRes;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public CharSequence getHighlightText() {
        return highlightText;
    }

    public void setHighlightText(CharSequence highlightText) {
        this.highlightText = highlightText;
    }

    protected int indicatorRes;
    protected boolean expandable = true;

    /** The row's right-hand indicator (-1: none). */
    public int getIndicatorRes() {
        return indicatorRes;
    }

    public void setIndicatorRes(int indicatorRes) {
        this.indicatorRes = indicatorRes;
    }

    /** Whether the row opens a page of its own (a department not shown as a leaf). */
    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /** The title of the section this row opens (shown above it); null for none. */
    public CharSequence getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(CharSequence headerTitle) {
        this.headerTitle = headerTitle;
    }
}
