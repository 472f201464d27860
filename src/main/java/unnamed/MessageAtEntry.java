package unnamed;

/**
 * One entry of a message item's AtEntry list; the item starts with an empty list of them.
 */
public class MessageAtEntry {
}
