package unnamed;

import android.app.Application;
import android.content.Context;

/** Sets the scanner library going: it keeps the application it works in (the first one it is given). */
public final class AppInitHelper {
    private static Context appContext;

    private AppInitHelper() {
    }

    public static synchronized void init(Application application) {
        if (appContext == null && application != null) {
            appContext = application.getApplicationContext();
        }
    }
}
