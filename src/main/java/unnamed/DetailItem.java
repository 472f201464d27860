package unnamed;

import com.tencent.wework.customerservice.api.CustomerTagItem;

import java.util.ArrayList;

/** One row of a contact or customer detail list: a title and its content, or a row of its own layout. */
public class DetailItem {
    public String title;
    public String content;
    public boolean showArrow;
    public boolean showTopDivider;
    public boolean showBottomDivider;
    public boolean multiLine;
    public boolean wrapContent;
    /** The row has a layout of its own (the adapter's createItemView), not a plain title/content row. */
    public boolean customView;
    /** The same, as the contact detail list's rows say it. */
    public boolean customLayout;
    /** Space above the row, in dp. */
    public int spacing;
    public boolean clickable = true;
    public int viewType;
    public int itemId;
    /** A tag row's tags, split into the user's own and the enterprise's. */
    public ArrayList<CustomerTagItem> personalTags;
    public ArrayList<CustomerTagItem> enterpriseTags;
    public ArrayList<CustomerTagItem> userTagItems;
    public ArrayList<CustomerTagItem> enterpriseTagItems;

    public DetailItem(String title, String content, boolean showArrow, boolean showTopDivider) {
        this.title = title;
        this.content = content;
        this.showArrow = showArrow;
        this.showTopDivider = showTopDivider;
    }
}
