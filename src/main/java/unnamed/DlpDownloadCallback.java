package unnamed;

import com.tencent.weworklocal.foundation.callback.ICommonResultDataISBsCallback;

/**
 * Hears the core's DLP check of a received SaaS file message and hands its answer, with the download it holds, back
 * to the engine (SaasFileEngine.forwardFileDlpChecked), which downloads the file when the check lets it.
 */
public class DlpDownloadCallback implements ICommonResultDataISBsCallback {
    private final SaasFileEngine engine;
    private final String remoteUrl;
    private final int fromContentType;
    private final long fileSize;
    private final String filePath;
    private final byte[] pwdBuffer;
    private final byte[] keyBuffer;
    private final byte[] ivBuffer;
    private final byte[] authBuffer;
    private final String aesKey;
    private final String extra;
    private final FileTransferManager.FileTransferCallback callback;

    public DlpDownloadCallback(SaasFileEngine engine, String remoteUrl, int fromContentType, long fileSize, String filePath,
            byte[] pwdBuffer, byte[] keyBuffer, byte[] ivBuffer, byte[] authBuffer, String aesKey, String extra,
            FileTransferManager.FileTransferCallback callback) {
        this.engine = engine;
        this.remoteUrl = remoteUrl;
        this.fromContentType = fromContentType;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.pwdBuffer = pwdBuffer;
        this.keyBuffer = keyBuffer;
        this.ivBuffer = ivBuffer;
        this.authBuffer = authBuffer;
        this.aesKey = aesKey;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, byte[] data) {
        SaasFileEngine.forwardFileDlpChecked(engine, remoteUrl, fromContentType, fileSize, filePath, pwdBuffer, keyBuffer, ivBuffer,
                authBuffer, aesKey, extra, callback, errorCode, errorMsg, data);
    }
}
