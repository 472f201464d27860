package com.tencent.shadow.test.none_dynamic.host;

import android.content.Context;

import com.tencent.shadow.core.common.InstalledApk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.Logger2;

/**
 * Copies the plug-in apk that ships in the app's assets under its file name into the app's files,
 * and names where its odex and native libraries go. Without that asset no apk file is written.
 */
public class PreparePluginApkBloc {
    private final String mPluginApkFileName;

    public PreparePluginApkBloc(String pluginApkFileName) {
        mPluginApkFileName = pluginApkFileName;
    }

    public InstalledApk preparePlugin(Context context) {
        File root = new File(context.getFilesDir(), "shadow_plugin");
        File apkFile = new File(root, mPluginApkFileName);
        File oDexDir = new File(root, "odex");
        File libDir = new File(root, "lib");
        root.mkdirs();
        try (InputStream in = context.getAssets().open(mPluginApkFileName);
             FileOutputStream out = new FileOutputStream(apkFile)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger2.i("PreparePluginApkBloc", "no plugin apk in assets", mPluginApkFileName);
            apkFile.delete();
        }
        return new InstalledApk(apkFile.getAbsolutePath(), oDexDir.getAbsolutePath(), libDir.getAbsolutePath());
    }
}
