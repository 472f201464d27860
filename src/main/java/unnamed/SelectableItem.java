/*
 * An item that a SelectionModel can select.
 */
package unnamed;

public interface SelectableItem {
    /** The item's id (a user's vid, a department's id...). */
    long getId();

    /** The item's kind (1 user, 2 department, ...): ids of different kinds may be equal. */
    int getDataType();
}
