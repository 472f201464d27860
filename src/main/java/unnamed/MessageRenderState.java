package unnamed;

/**
 * Render state a message item carries for its row; the item keeps one from its creation on.
 */
public class MessageRenderState {
}
