/*
 * Holds a logger's level and a Formatter built from the given tag, and leaves the writing of
 * messages, with or without a Throwable, to subclasses. The constructor checks the level, so
 * construction fails for any level outside 2 to 7.
 */
package unnamed;

import moai.log.Formatter;

public abstract class AbstractLogger {
    public final Formatter formatter;
    public int level;

    public AbstractLogger(int level, String tag) {
        this.level = level;
        this.formatter = new Formatter(tag);

        // This runs after both fields are set, so an invalid level throws IllegalArgumentException
        // and the object is never returned.
        validateLevel();
    }

    // Accepted levels are the priorities 2 through 7
    public final void validateLevel() {
        switch (level) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            default:
                throw new IllegalArgumentException("level " + level + " invalid");
        }
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public abstract int log(int priority, String tag, String msg);

    public abstract int logWithCause(int priority, String tag, String msg, Throwable tr);
}
