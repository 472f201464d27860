/*
 * A ContentSource that can also be flushed and can report whether the stream has finished.
 */
package unnamed;

public interface ContentStream extends ContentSource {
    public void flushContent();

    /** Indicate if stream is complete **/
    public boolean isComplete();

}
