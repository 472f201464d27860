package unnamed;

/** An item a picker holds as picked (its params' checkedItems). */
public interface SelectedItem extends SelectableItem {
    /** What the item stands for (the contact of a chooser's row). */
    Object getItem();
}
