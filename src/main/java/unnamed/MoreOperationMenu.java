package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/** The more-operations menu of a message: its entries, each named by its title. */
public final class MoreOperationMenu {
    private MoreOperationMenu() {
    }

    public static class Data {
        private final List<Item> mItems = new ArrayList<>();

        public List<Item> getItems() {
            return mItems;
        }

        /** Keeps only the entries named among the given ones, in their order; null keeps them all. */
        public void retainItems(Collection<Item> kept) {
            if (kept != null) {
                mItems.retainAll(kept);
            }
        }

        /** An entry of the menu, the same as any other entry of its title. */
        public static class Item {
            public final String type;

            public Item(String type) {
                this.type = type;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof Item && Objects.equals(type, ((Item) o).type);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(type);
            }
        }
    }
}
