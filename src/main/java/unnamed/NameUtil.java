package unnamed;

/** A person's name as the lists show it. */
public final class NameUtil {
    private NameUtil() {
    }

    /** The name without the blanks around it; null stays null. */
    public static String formatName(String name) {
        return name == null ? null : name.trim();
    }
}
