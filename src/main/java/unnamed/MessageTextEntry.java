package unnamed;

/**
 * One entry of a message item's TextEntry list; the item starts with an empty list of them.
 */
public class MessageTextEntry {
}
