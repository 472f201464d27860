package unnamed;

/** An action that opens what it was made for. */
public interface ActionHandler {
    void open();
}
