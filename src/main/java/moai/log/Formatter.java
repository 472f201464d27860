package moai.log;

/** Formats the lines a logger writes under its tag. */
public class Formatter {
    private final String tag;

    public Formatter(String tag) {
        this.tag = tag;
    }
}
