package unnamed;

/** Whether the current corp turns the corp features on: only a logged-in corp does. */
public final class CorpUtils {
    private CorpUtils() {
    }

    public static boolean isEnabled() {
        return CurrentUserHelper.getCorpId() != 0;
    }
}
