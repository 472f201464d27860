package unnamed;

import java.io.File;

/** Whether a path names an existing file. */
public final class PathChecker {
    private PathChecker() {
    }

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
