/*
 * An item that a SelectionModel can select.
 */
package unnamed;

public interface SelectableItem {
}
