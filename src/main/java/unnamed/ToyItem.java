package unnamed;

/**
 * One item of a toy-brick screen's list, kept by its screen under a key; the screen hears of its
 * changes, insertions and removals.
 */
public class ToyItem {
}
