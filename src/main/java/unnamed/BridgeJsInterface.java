package unnamed;

/** What a web page's script reaches through the bridge object put on its window: it sends a message and asks who the page is talking to. */
public interface BridgeJsInterface {
    void _sendMessage(String message);

    String getIdentity();
}
