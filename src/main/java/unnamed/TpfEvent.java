package unnamed;

/**
 * One event of the app's event center ({@link EventDispatcher}): the topic it was sent under and
 * the values sent with it. The dispatcher takes these from a pool, so a listener copies what it
 * keeps.
 */
public class TpfEvent {
    public String msg;
    public int p1;
    public int p2;
    public int p3;
    public Object data;
}
