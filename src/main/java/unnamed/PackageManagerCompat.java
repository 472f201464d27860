package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

/** The package manager's queries, with an empty answer where the system refuses one. */
public final class PackageManagerCompat {
    private PackageManagerCompat() {
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent, int flags) {
        try {
            List<ResolveInfo> result = packageManager.queryIntentActivities(intent, flags);
            return result == null ? Collections.emptyList() : result;
        } catch (RuntimeException e) {
            Logger2.warn("PackageManagerCompat", "queryIntentActivities", e);
            return Collections.emptyList();
        }
    }
}
