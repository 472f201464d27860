package unnamed;

/** How a recording is made: the recorder's option and the delay it keeps, in milliseconds. */
public class RecordParams {
    public int option;
    public long delay;
}
