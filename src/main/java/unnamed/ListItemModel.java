package unnamed;

/**
 * One row of the app lists that the settings screens show (ItemListAdapter, the enterprise app manager's
 * filters): its view type, title, icon (resource or address), right-hand text, red dot and group.
 */
public class ListItemModel {
    public int viewType;
    public String title;
    public int iconResId;
    public String iconUrl;
    public boolean iconEnabled = true;
    public String rightText;
    public String redDotId;
    public String groupId;
    public boolean highlight;

    public int getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isIconEnabled() {
        return iconEnabled;
    }

    public String getRightText() {
        return rightText;
    }

    public String getRedDotId() {
        return redDotId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isHighlight() {
        return highlight;
    }
}
