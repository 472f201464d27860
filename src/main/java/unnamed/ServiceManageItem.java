package unnamed;

/**
 * A row of the customer service management page: its kind, its title and name, its avatar (an url,
 * or a drawable while there is none) and what a tap on it does (1: add).
 */
public class ServiceManageItem {
    private int type;
    private int actionType;
    private String title;
    private String name;
    private String avatarUrl;
    private int avatarRes;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getAvatarRes() {
        return avatarRes;
    }

    public void setAvatar(String url, int defaultRes) {
        this.avatarUrl = url;
        this.avatarRes = defaultRes;
    }

    @Override
    public String toString() {
        return "ServiceManageItem{type=" + type + ", actionType=" + actionType + ", title=" + title + ", name=" + name + "}";
    }
}
