package unnamed;

/**
 * A row of a service group's member page: a user (type 2) or a department (type 3) by its id, name
 * and avatar (a url, or the default image), or an action row (action type 1: add).
 */
public class GroupMemberItem {
    public static final int TYPE_USER = 2;
    public static final int TYPE_DEPARTMENT = 3;
    public static final int ACTION_ADD = 1;

    private long id;
    private int type;
    private int actionType;
    private String name = "";
    private String avatarUrl = "";
    private int defaultAvatarRes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setAvatar(String avatarUrl, int defaultAvatarRes) {
        this.avatarUrl = avatarUrl == null ? "" : avatarUrl;
        this.defaultAvatarRes = defaultAvatarRes;
    }
}
