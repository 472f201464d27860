package unnamed;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.tencent.wework.foundation.model.pb.WwFile;

import java.io.IOException;

/**
 * The state of an image page's three loads (source, middle thumbnail, thumbnail), and the error
 * code a failed Glide load carries: the server's code of a file download ({@link LoadException}),
 * or the HTTP status of a URL.
 */
public class GlideErrorParser {
    /** What a file-id download that failed hands to Glide: the server's code and its DLP result. */
    public static class LoadException extends IOException {
        public final int errorCode;
        public final WwFile.WWDLPDownloadFileResult dlpResult;

        public LoadException(int errorCode, String message, WwFile.WWDLPDownloadFileResult dlpResult) {
            super(message);
            this.errorCode = errorCode;
            this.dlpResult = dlpResult;
        }
    }

    private boolean srcRequested;
    private boolean midThumbRequested;
    private boolean thumbRequested;
    private Boolean srcLoaded;
    private Boolean midThumbLoaded;
    private Boolean thumbLoaded;

    public void reset() {
        srcRequested = midThumbRequested = thumbRequested = false;
        srcLoaded = midThumbLoaded = thumbLoaded = null;
    }

    /** Which loads go out: source, middle thumbnail, thumbnail. */
    public void setRequests(boolean src, boolean midThumb, boolean thumb) {
        srcRequested = src;
        midThumbRequested = midThumb;
        thumbRequested = thumb;
    }

    public void setLoadingState(boolean src, boolean midThumb, boolean thumb) {
        setRequests(src, midThumb, thumb);
    }

    public void setSrcLoaded(boolean loaded) {
        srcLoaded = loaded;
    }

    public void setMidThumbLoaded(boolean loaded) {
        midThumbLoaded = loaded;
    }

    public void setThumbLoaded(boolean loaded) {
        thumbLoaded = loaded;
    }

    /** Every load that went out has failed. */
    public boolean isAllFailed() {
        return failed(srcRequested, srcLoaded) && failed(midThumbRequested, midThumbLoaded)
                && failed(thumbRequested, thumbLoaded);
    }

    private static boolean failed(boolean requested, Boolean loaded) {
        return !requested || Boolean.FALSE.equals(loaded);
    }

    public int parse(GlideException e) {
        return getErrorCode(e);
    }

    /** The code of the first cause that carries one; -1 when none does. */
    public int getErrorCode(GlideException e) {
        if (e == null) {
            return -1;
        }
        for (Throwable cause : e.getRootCauses()) {
            if (cause instanceof LoadException) {
                return ((LoadException) cause).errorCode;
            }
            if (cause instanceof HttpException) {
                return ((HttpException) cause).getStatusCode();
            }
        }
        return -1;
    }

    public String getErrorMessage(GlideException e) {
        LoadException cause = loadException(e);
        return cause != null ? cause.getMessage() : e == null ? "" : e.getMessage();
    }

    public WwFile.WWDLPDownloadFileResult getDlpResult(GlideException e) {
        LoadException cause = loadException(e);
        return cause == null ? null : cause.dlpResult;
    }

    private static LoadException loadException(GlideException e) {
        if (e != null) {
            for (Throwable cause : e.getRootCauses()) {
                if (cause instanceof LoadException) {
                    return (LoadException) cause;
                }
            }
        }
        return null;
    }
}
