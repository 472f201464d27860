package unnamed;

/** The sound format a recording takes: its channel count and encoding. */
public class AudioFormatParams {
    public int channelCount;
    public int encoding;
}
