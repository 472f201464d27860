// Stand-in for the Shadow plug-in framework (com.tencent.shadow): where one installed plug-in apk and its
// extracted odex and native libraries lie, with the load parameters marshalled beside them.
package com.tencent.shadow.core.common;

public class InstalledApk {
    public final String apkFilePath;
    public final String oDexPath;
    public final String libraryPath;
    public final byte[] parcelExtras;

    public InstalledApk(String apkFilePath, String oDexPath, String libraryPath) {
        this(apkFilePath, oDexPath, libraryPath, null);
    }

    public InstalledApk(String apkFilePath, String oDexPath, String libraryPath, byte[] parcelExtras) {
        this.apkFilePath = apkFilePath;
        this.oDexPath = oDexPath;
        this.libraryPath = libraryPath;
        this.parcelExtras = parcelExtras;
    }
}
