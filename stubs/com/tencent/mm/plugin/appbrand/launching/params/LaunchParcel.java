/*
 * Stand-in for the mini-program runtime's launch parameters (a host that can't be had here): the
 * form of an entry path inside a package.
 */
package com.tencent.mm.plugin.appbrand.launching.params;

public final class LaunchParcel {
    private LaunchParcel() {
    }

    /** The path without its leading slashes ("/img/a.png" gives "img/a.png"); null stays null. */
    public static String removeLeadingSlashForEnterPath(String path) {
        if (path == null) {
            return null;
        }
        int i = 0;
        while (i < path.length() && path.charAt(i) == '/') {
            i++;
        }
        return path.substring(i);
    }
}
