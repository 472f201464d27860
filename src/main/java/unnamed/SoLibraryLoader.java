package unnamed;

import android.content.Context;

import com.tencent.wework.soload.SoLoadProxy;

/** Loads a native library of the app (SoLoadProxy) and notes that it was asked for (SoLoadStatus). */
public final class SoLibraryLoader {
    private SoLibraryLoader() {
    }

    public static boolean load(String name, Context context) {
        SoLoadStatus.markRequested(name);
        return SoLoadProxy.loadLibrary(name);
    }
}
