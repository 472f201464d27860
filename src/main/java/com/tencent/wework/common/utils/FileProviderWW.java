/*
 * AndroidX FileProvider whose authority is the package name plus ".fileprovider", computed at
 * class load from WwUtil.appContext.
 */
package com.tencent.wework.common.utils;

import androidx.core.content.FileProvider;

public class FileProviderWW extends FileProvider {

    public static final String authority =
            WwUtil.appContext.getPackageName()+".fileprovider";

}
