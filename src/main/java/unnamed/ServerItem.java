package unnamed;

/**
 * A row of the customer service staff page: a member (type 2) or a department (type 3) that serves
 * customers, by its id and name, or the add row (action type 1) that opens the contact picker.
 */
public class ServerItem {
    public static final int TYPE_USER = 2;
    public static final int TYPE_DEPARTMENT = 3;
    public static final int ACTION_ADD = 1;

    private final long id;
    private final int type;
    private final int actionType;
    private final String name;

    public ServerItem(long id, int type, int actionType, String name) {
        this.id = id;
        this.type = type;
        this.actionType = actionType;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getActionType() {
        return actionType;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ServerItem{id=" + id + ", type=" + type + ", actionType=" + actionType + ", name=" + name + "}";
    }
}
