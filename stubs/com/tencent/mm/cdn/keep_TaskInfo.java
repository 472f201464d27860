/*
 * Stand-in for the chat app's CDN transfer task (a transport that can't be had): what to fetch,
 * where to put it, its keys, and the callback that hears how it went.
 */
package com.tencent.mm.cdn;

import java.io.ByteArrayOutputStream;

public class keep_TaskInfo {
    public String field_mediaId;
    public String field_fullpath;
    public String field_aesKey;
    public String field_authKey;
    public int field_fileType;
    public String download_url;
    public TaskCallback taskCallback;

    public interface TaskCallback {
        int callback(String mediaId, int startRet, keep_ProgressInfo progressInfo, keep_SceneResult sceneResult, boolean onlyCheckExist);

        byte[] decodePrepareResponse(String mediaId, byte[] inbuf);

        void getCdnAuthInfo(String mediaId, ByteArrayOutputStream buff);
    }
}
