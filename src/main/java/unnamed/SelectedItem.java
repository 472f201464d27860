package unnamed;

/** An item a picker holds as picked (its params' checkedItems). */
public interface SelectedItem extends SelectableItem {
}
