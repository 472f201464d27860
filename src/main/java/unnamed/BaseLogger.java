/*
 * Base for loggers that carry a numeric level and a Formatter built from a tag, leaving the actual
 * log output to subclasses.
 */
package unnamed;

import moai.log.Formatter;

public abstract class BaseLogger {
    public final Formatter formatter;

    public int level;

    public abstract int log(int level, String tag, String msg);


    public abstract int logWithThrowable(int level, String tag, String msg, Throwable throwable);



    public void setLevel(int level) {
        this.level = level;
    }

    public BaseLogger(
            int level,
            String tag) {
        this.level = level;
        this.formatter = new Formatter(tag);
        checkLevel();
    }

    /**
     * Accepts only levels 2 through 7 inclusive; the constructor runs it, so level 1 or 8, for
     * example, fails construction with IllegalArgumentException.
     */
    public final void checkLevel() {
        if (2 != this.level
                && 3 != this.level
                && 4 != this.level
                && 5 != this.level
                && 6 != this.level
                && 7 != this.level) {
            throw new IllegalArgumentException("level " + this.level + " invalid");
        }
    }

    public int getLevel() {
        return this.level;
    }
}
