package unnamed;

/** One row of a setting list: the value it stands for and the row type that binds it. */
public class SettingListItem {
    public int value;
    public int type;

    public SettingListItem(int value, int type) {
        this.value = value;
        this.type = type;
    }
}
