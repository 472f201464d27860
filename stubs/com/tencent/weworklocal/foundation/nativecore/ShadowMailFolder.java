/*
 * Stand-in for the native core's mail folder (MailFolder's natives): a folder's info is the one ShadowMailService
 * keeps under the folder's handle.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.weworklocal.foundation.model.MailFolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(MailFolder.class)
public class ShadowMailFolder {
    @RealObject
    private MailFolder realFolder;

    @Implementation
    protected long nativeCopy(long nativeHandle) {
        return nativeHandle;
    }

    @Implementation
    protected byte[] nativeGetInfo() {
        return ShadowMailService.folderInfo(realFolder.getNativeHandle());
    }

    @Implementation
    protected void nativeSetInfo(byte[] data) {
        ShadowMailService.setFolderInfo(realFolder.getNativeHandle(), data);
    }
}
