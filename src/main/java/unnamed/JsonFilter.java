/*
 * Decides which parts of a JSON document pass: a filter is asked for the filters of a node's
 * elements and properties (null when nothing below passes), and isEmpty says that the node it
 * stands at passes whole. INCLUDE_ALL passes every node.
 */
package unnamed;

public abstract class JsonFilter {
    public static final JsonFilter INCLUDE_ALL = new JsonFilter() {
        @Override
        public JsonFilter normalize() {
            return this;
        }

        @Override
        public JsonFilter flatten() {
            return this;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public JsonFilter childAt(int index) {
            return this;
        }

        @Override
        public JsonFilter childByName(String name) {
            return this;
        }

        @Override
        public String toString() {
            return "[JsonFilter.INCLUDE_ALL]";
        }
    };

    public abstract JsonFilter normalize();

    public abstract JsonFilter flatten();

    public abstract boolean isEmpty();

    public abstract JsonFilter childAt(int index);

    public abstract JsonFilter childByName(String name);
}
