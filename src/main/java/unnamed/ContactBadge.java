package unnamed;

/**
 * Marks a list item that can show a contact badge (a message item, a contact item).
 */
public interface ContactBadge {
}
