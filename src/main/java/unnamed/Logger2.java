package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * The app's log: each call takes a tag and any values, which are written to logcat joined by spaces
 * (a Throwable with its stack trace). A leading Integer before the tag is the logcat priority.
 * The other loggers of the package (Logger, AppLogger, DebugLog) write through here.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void verbose(Object tag, Object... args) {
        write(Log.VERBOSE, tag, args);
    }

    public static void v(Object tag, Object... args) {
        write(Log.VERBOSE, tag, args);
    }

    public static void logVerbose(Object tag, Object... args) {
        write(Log.VERBOSE, tag, args);
    }

    public static void trace(Object tag, Object... args) {
        write(Log.VERBOSE, tag, args);
    }

    public static void debug(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void d(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void log(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logDebug(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logD(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logValues(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logWithArgs(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logBoolean(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logFlag(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logText(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logLine(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void logMessage(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void print(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void timing(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void m(Object tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public static void info(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void i(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void logInfo(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void logI(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void important(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void logImportant(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void notice(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void logResult(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void infoWithThrowable(Object tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public static void warn(Object tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public static void w(Object tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public static void warning(Object tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public static void logWarning(Object tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public static void logWarn(Object tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public static void Z(Object tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public static void error(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void e(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void E(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void logError(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void logException(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void logFailure(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void errorWithThrowable(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void printException(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void logThrowable(Object tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    public static void logFormat(Object tag, String format, Object... args) {
        write(Log.INFO, tag, new Object[]{format(format, args)});
    }

    public static void infoFormat(Object tag, String format, Object... args) {
        write(Log.INFO, tag, new Object[]{format(format, args)});
    }

    /** A url for the log: the part before its query, so that tickets and keys in the query stay out. */
    public static String safeUrl(String url) {
        if (url == null) {
            return null;
        }
        int cut = url.indexOf('?');
        return cut < 0 ? url : url.substring(0, cut) + "?...";
    }

    /** Logcat writes at once; nothing is buffered here. */
    public static void flush() {
    }

    static void write(int priority, Object tag, Object[] args) {
        if (tag instanceof Integer && args != null && args.length > 0) {
            priority = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, (Integer) tag));
            tag = args[0];
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 1, rest, 0, rest.length);
            args = rest;
        }
        StringBuilder text = new StringBuilder();
        Throwable thrown = null;
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Throwable && thrown == null) {
                    thrown = (Throwable) arg;
                    continue;
                }
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(arg instanceof Object[] ? java.util.Arrays.deepToString((Object[]) arg) : String.valueOf(arg));
            }
        }
        if (thrown != null) {
            text.append('\n').append(Log.getStackTraceString(thrown));
        }
        Log.println(priority, String.valueOf(tag), text.toString());
    }

    static String format(String format, Object[] args) {
        try {
            return String.format(Locale.ENGLISH, format, args);
        } catch (RuntimeException e) {
            return format + " " + java.util.Arrays.toString(args);
        }
    }
}
