package unnamed;

/** An entry of a member list: a user or a department, by its id and item type. */
public interface ListEntry {
    long getId();

    int getItemType();
}
