package unnamed;

/** Counts as badges show them: past the cap the cap with a plus ("99+"). */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String formatCount(int count, int max) {
        return count > max ? max + "+" : String.valueOf(count);
    }
}
