// Stand-in for the call engine's document share (the engine isn't here, see VoipCallSessionImpl): it
// keeps the page and the shape the sharer shows; a share starts only in a running call, and no call
// runs here, so a start is answered with an error (-1, "no call").
package unnamed;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.IlinkvoipModel;

public final class ShareDocManager {
    /** The engine's answer to a share's start: its code (0 started) and a StartDocShareResult. */
    public interface StartDocShareCallback {
        void onResult(int code, byte[] data);
    }

    private static final ShareDocManager INSTANCE = new ShareDocManager();

    private int currentPage;
    private int[] shape;
    private boolean shapeShown;

    public static ShareDocManager getInstance() {
        return INSTANCE;
    }

    /** The one-based page the sharer shows. */
    public synchronized void setCurrentPage(int page) {
        currentPage = page;
    }

    public synchronized int getCurrentPage() {
        return currentPage;
    }

    /** A shape's box on the one-based page, shown or hidden; showing it turns to its page. */
    public synchronized void setDocShape(int left, int top, int right, int bottom, boolean shown, int page) {
        shape = new int[]{left, top, right, bottom};
        shapeShown = shown;
        currentPage = page;
    }

    /** The box of the last shape, or null. */
    public synchronized int[] getDocShape() {
        return shape;
    }

    public synchronized boolean isDocShapeShown() {
        return shapeShown;
    }

    /** Starts sharing the file (a serialised DSFileInfo) into the running call. */
    public void startDocShare(byte[] fileInfo, StartDocShareCallback callback) {
        IlinkvoipModel.StartDocShareResult result = new IlinkvoipModel.StartDocShareResult();
        result.errorCode = -1;
        result.errorMsg = "no call";
        callback.onResult(result.errorCode, MessageNano.toByteArray(result));
    }

    /** Ends the share: no page or shape is shown any more. */
    public synchronized void stopDocShare() {
        currentPage = 0;
        shape = null;
        shapeShown = false;
    }
}
