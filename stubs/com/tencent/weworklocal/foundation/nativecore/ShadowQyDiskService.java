/*
 * Stand-in for the native core's enterprise disk (QyDiskService's natives), which this build can't have. Under
 * Robolectric it keeps one disk in memory: the user's own space (type 1) and the files saved into it, so the disk
 * screens list what the app saved.
 */
package com.tencent.weworklocal.foundation.nativecore;

import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@Implements(QyDiskService.class)
public class ShadowQyDiskService {
    private static final String PERSONAL_SPACE_ID = "personal";
    private static final List<QyDiskProto.FileItem> sFiles = new ArrayList<>();

    @Resetter
    public static synchronized void reset() {
        sFiles.clear();
    }

    private static QyDiskProto.SpaceItem personalSpace() {
        QyDiskProto.SpaceItem space = new QyDiskProto.SpaceItem();
        space.spaceId = PERSONAL_SPACE_ID.getBytes(StandardCharsets.UTF_8);
        space.name = "My space".getBytes(StandardCharsets.UTF_8);
        space.type = 1;
        return space;
    }

    private static boolean matches(String id, byte[] value) {
        return id.equals(value == null ? "" : new String(value, StandardCharsets.UTF_8));
    }

    /** An empty id gives every space; another gives the space of that id. */
    @Implementation
    protected void nativeGetSpaceByIdMaybeSync(long handle, String spaceId, QyDiskService.IQyDiskSpaceListCallback callback) {
        QyDiskProto.SpaceItem space = personalSpace();
        boolean found = spaceId == null || spaceId.isEmpty() || matches(spaceId, space.spaceId);
        callback.onResult(0, "", found ? new QyDiskProto.SpaceItem[]{space} : new QyDiskProto.SpaceItem[0]);
    }

    /** The files of the space under the folder of that id (an empty id is the space's root). */
    @Implementation
    protected void nativeGetFileListByIdMaybeSync(long handle, String spaceId, String fileId, QyDiskService.IQyDiskFileListCallback callback) {
        List<QyDiskProto.FileItem> out = new ArrayList<>();
        synchronized (ShadowQyDiskService.class) {
            for (QyDiskProto.FileItem file : sFiles) {
                if (matches(spaceId, file.spaceId) && matches(fileId == null ? "" : fileId, file.fatherId)) {
                    out.add(file);
                }
            }
        }
        callback.onResult(0, "", out.toArray(new QyDiskProto.FileItem[0]));
    }

    /** Keeps the data's file at the root of the space (the own space for an empty id). */
    @Implementation
    protected void nativeSaveDataToSpace(long handle, String spaceId, byte[] data, QyDiskProto.FileItem fileItem, QyDiskService.IQyDiskFileListCallback callback) {
        QyDiskProto.FileItem saved = new QyDiskProto.FileItem();
        String space = spaceId == null || spaceId.isEmpty() ? PERSONAL_SPACE_ID : spaceId;
        synchronized (ShadowQyDiskService.class) {
            saved.fileId = ("file" + (sFiles.size() + 1)).getBytes(StandardCharsets.UTF_8);
            saved.name = fileItem != null && fileItem.name != null ? fileItem.name : saved.fileId;
            saved.fileType = fileItem != null ? fileItem.fileType : 0;
            saved.spaceId = space.getBytes(StandardCharsets.UTF_8);
            saved.fatherId = new byte[0];
            saved.size = data == null ? 0 : data.length;
            sFiles.add(saved);
        }
        callback.onResult(0, "", new QyDiskProto.FileItem[]{saved});
    }
}
