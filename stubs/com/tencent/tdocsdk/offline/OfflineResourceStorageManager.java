/*
 * Stand-in for the Docs SDK's store of offline packages (the SDK can't be had here, and it is what
 * downloads them): no package is installed, so every lookup misses.
 */
package com.tencent.tdocsdk.offline;

import org.json.JSONObject;

public class OfflineResourceStorageManager {
    public static final OfflineResourceStorageManager e = new OfflineResourceStorageManager();

    /** Whether the package of the bid is installed. */
    public boolean u(String bid) {
        return false;
    }

    /** Installs a newer downloaded package of the bid; false when there is none. */
    public boolean A(String bid) {
        return false;
    }

    /** Notes a miss of the bid's package. */
    public void C(String bid) {
    }

    /** The config of the bid's package; null when it is not installed. */
    public JSONObject q(String bid) {
        return null;
    }

    /** Clears the bid's package for the reason given. */
    public void b(String bid, String reason) {
    }

    /** The local file of a path within the bid's package; null when it is not there. */
    public String l(String bid, String path) {
        return null;
    }

    /** Whether the file of the path is unchanged since the package was installed. */
    public boolean D(String path, String bid) {
        return false;
    }
}
