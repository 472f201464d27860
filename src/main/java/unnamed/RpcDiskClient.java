package unnamed;

import com.tencent.wework.qydisk.proto.RpcDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import io.grpc.Status;

/**
 * The disk's RPC client. Its calls are answered by the native core's disk service, which holds the
 * files and the user's rights on them.
 */
public class RpcDiskClient {
    private static final RpcDiskClient INSTANCE = new RpcDiskClient();

    public static RpcDiskClient getInstance() {
        return INSTANCE;
    }

    /** The access state of the request's stored file: what the user may apply for, or what became of it. */
    public void qyFilePermissionInfo(RpcDiskProto.QyFilePermissionInfoReq req,
                                     RpcResultCallback<RpcDiskProto.QyFilePermissionInfoRsp> callback) {
        String storeId = req == null || req.req == null ? "" : Base64Helper.decode(req.req.storeId);
        QyDiskService.getService().GetFilePermissonInfo(storeId, (errorCode, errorMsg, permissionInfo) -> {
            RpcDiskProto.QyFilePermissionInfoRsp rsp = new RpcDiskProto.QyFilePermissionInfoRsp();
            rsp.resp = new RpcDiskProto.QyFilePermissionInfoResp();
            rsp.resp.applyInfo = permissionInfo;
            if (callback != null) {
                callback.onResult(errorCode, rsp, errorMsg == null ? "" : errorMsg, Status.OK);
            }
        });
    }
}
