/*
 * What a message list view reports to whoever set it through MessageListAdapterView.setListener.
 */
package unnamed;

public interface MessageListListener {
}
