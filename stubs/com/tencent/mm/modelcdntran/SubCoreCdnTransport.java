/*
 * Stand-in for the chat app's CDN transport (a service that can't be had): a receive task fetches
 * its address straight into its path on the calling thread (no CDN keys: what it fetches is
 * stored as it comes) and then tells the task's callback the result (0 = done, -1 = failed).
 */
package com.tencent.mm.modelcdntran;

import com.tencent.mm.cdn.keep_ProgressInfo;
import com.tencent.mm.cdn.keep_SceneResult;
import com.tencent.mm.cdn.keep_TaskInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class SubCoreCdnTransport {
    private static final CdnTransportService SERVICE = new CdnTransportService();

    private SubCoreCdnTransport() {
    }

    public static CdnTransportService getService() {
        return SERVICE;
    }

    public static final class CdnTransportService {

        public boolean addRecvTask(keep_TaskInfo info) {
            keep_ProgressInfo progress = new keep_ProgressInfo();
            keep_SceneResult result = new keep_SceneResult();
            File target = new File(info.field_fullpath);
            try (InputStream in = new URL(info.download_url).openStream()) {
                target.getParentFile().mkdirs();
                result.field_fileLength = Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                progress.field_finishedLength = result.field_fileLength;
                progress.field_toltalLength = result.field_fileLength;
                result.field_retCode = 0;
            } catch (IOException e) {
                result.field_retCode = -1;
            }
            if (info.taskCallback != null) {
                info.taskCallback.callback(info.field_mediaId, 0, progress, result, false);
            }
            return true;
        }
    }
}
