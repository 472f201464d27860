package unnamed;

/**
 * Paths of the app's asset files as the players name them ("assets://sounds/a.mp3").
 */
public final class AssetPathUtils {
    public static final String SCHEME = "assets://";

    private AssetPathUtils() {
    }

    /** The path inside the assets ("sounds/a.mp3"); a path without the scheme stays as it is. */
    public static String toAssetPath(String path) {
        return path.startsWith(SCHEME) ? path.substring(SCHEME.length()) : path;
    }
}
