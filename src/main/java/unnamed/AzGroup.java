package unnamed;

import java.util.List;

/**
 * A group of rows an A-Z list shows under its own key, outside the letters: pinned above them
 * (AzBarHelper.Direction.TOP) or after them.
 */
public class AzGroup {
    private final String key;
    private final List<AzItem> items;
    private final int direction;

    public AzGroup(String key, List<AzItem> items, int direction) {
        this.key = key;
        this.items = items;
        this.direction = direction;
    }

    public String getKey() {
        return key;
    }

    public List<AzItem> getItems() {
        return items;
    }

    /** The data of an AzBarHelper.Direction. */
    public int getDirection() {
        return direction;
    }
}
