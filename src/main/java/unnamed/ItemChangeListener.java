package unnamed;

/** Told when an item's selection changes, so the screen can refresh its count. */
public interface ItemChangeListener {
    void onChanged();
}
