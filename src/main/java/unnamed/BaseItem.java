package unnamed;

/**
 * The base of the plain list items (labels and the like) that the list adapters bind.
 */
public class BaseItem {
}
