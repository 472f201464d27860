package unnamed;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.qydisk.proto.QyDiskProto;
import com.tencent.wework.qydisk.proto.RpcDiskProto;
import com.tencent.weworklocal.foundation.logic.QyDiskService;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The forwarding details (id, name, size, stored file) of the request's files, from the core's
     * file info of each; a file the core does not know is left out, and an unknown first file fails
     * the request with the core's error.
     */
    public void fetchForwardFileInfo(QyDiskProto.FileForwardReq req, RpcResultCallback<QyDiskProto.FileForwardRsp> callback) {
        byte[][] ids = req == null || req.fileIds == null ? new byte[0][] : req.fileIds;
        List<QyDiskProto.ForwardItem> items = new ArrayList<>();
        int[] firstError = {0};
        String[] firstMessage = {""};
        int[] answered = {0};
        if (ids.length == 0 && callback != null) {
            callback.onResult(0, new QyDiskProto.FileForwardRsp(), "", Status.OK);
            return;
        }
        for (byte[] id : ids) {
            QyDiskService.getService().FetchFileInfo(Base64Helper.decode(id), 0, (errorCode, errorMsg, fileInfoRsp) -> {
                synchronized (items) {
                    if (errorCode == 0 && fileInfoRsp != null && fileInfoRsp.item != null) {
                        QyDiskProto.ForwardItem item = new QyDiskProto.ForwardItem();
                        item.fileId = fileInfoRsp.item.fileId;
                        item.fileName = fileInfoRsp.item.name;
                        item.fileSize = fileInfoRsp.item.size;
                        item.wwStoreId = fileInfoRsp.item.storeId;
                        items.add(item);
                    } else if (answered[0] == 0) {
                        firstError[0] = errorCode == 0 ? -1 : errorCode;
                        firstMessage[0] = errorMsg == null ? "" : errorMsg;
                    }
                    answered[0]++;
                    if (answered[0] == ids.length && callback != null) {
                        QyDiskProto.FileForwardRsp rsp = new QyDiskProto.FileForwardRsp();
                        rsp.item = items.toArray(new QyDiskProto.ForwardItem[0]);
                        callback.onResult(items.isEmpty() ? firstError[0] : 0, rsp, items.isEmpty() ? firstMessage[0] : "", Status.OK);
                    }
                }
            });
        }
    }

    /**
     * Saves a link to a stored file into the request's space: the core keeps an entry with the stored file's name, type
     * and size there, and the answer lists it. A file the core does not know fails with the core's error.
     */
    public void saveFileLinkToDisk(RpcDiskProto.SaveFileLinkToDiskReq req, RpcResultCallback<RpcDiskProto.SaveFileLinkToDiskRsp> callback) {
        QyDiskService.getService().FetchFileInfo(req.originStoreId, 0, (errorCode, errorMsg, fileInfoRsp) -> {
            if (errorCode != 0 || fileInfoRsp == null || fileInfoRsp.item == null) {
                if (callback != null) {
                    callback.onResult(errorCode == 0 ? -1 : errorCode, new RpcDiskProto.SaveFileLinkToDiskRsp(), errorMsg == null ? "" : errorMsg, Status.OK);
                }
                return;
            }
            QyDiskProto.FileItem link = new QyDiskProto.FileItem();
            link.name = fileInfoRsp.item.name;
            link.fileType = fileInfoRsp.item.fileType;
            link.size = fileInfoRsp.item.size;
            link.storeId = fileInfoRsp.item.storeId;
            QyDiskService.getService().SaveDataToSpace(req.spaceId, new byte[0], link, (saveCode, saveMsg, files) -> {
                RpcDiskProto.SaveFileLinkToDiskRsp rsp = new RpcDiskProto.SaveFileLinkToDiskRsp();
                QyDiskProto.FileItemList list = new QyDiskProto.FileItemList();
                list.items = files == null ? new QyDiskProto.FileItem[0] : files;
                rsp.localFileItemsBytes = MessageNano.toByteArray(list);
                if (callback != null) {
                    callback.onResult(saveCode, rsp, saveMsg == null ? "" : saveMsg, Status.OK);
                }
            });
        });
    }
}
